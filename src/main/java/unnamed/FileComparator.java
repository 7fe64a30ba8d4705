/*
 * Orders files by last modification, oldest first; the photo screens reverse the result.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {
    public FileComparator(int kind) {
    }

    @Override
    public final int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
