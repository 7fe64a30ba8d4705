/*
 * Declares one accessor that returns a File to its caller.
 */
package unnamed;

import java.io.File;

public interface FileProvider2 {
    File getFile();
}
