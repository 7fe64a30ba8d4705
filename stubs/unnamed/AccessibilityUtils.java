// Stand-in for Material Components' edit text check: a field is editable unless its input type is none.
package unnamed;

import android.text.InputType;
import android.widget.EditText;

public final class AccessibilityUtils {
    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
