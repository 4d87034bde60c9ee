/*
 * Holds an int and a String and, when invoked with one value, forwards both to one of six helpers
 * chosen by variant. Variant 0 treats the value as a semantics receiver, variant 1 as a text field
 * buffer, and variants 2 through 5, along with any other value, as a SQLite connection handed to
 * work-manager DAO helpers. Two constructors differ only in parameter order and store the same
 * fields.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;

import kotlin.jvm.functions.Function1;

public final class PropertyDispatchFunction implements Function1 {
    public final int variant;
    /**
     * Passed after text in every branch except variant 0, where DropdownInputFieldKt.c takes the
     * index first.
     */
    public final int index;
    public final String text;

    /**
     * Stores the same fields as the constructor at the end of the class; only the parameter order
     * differs, so the two can be used interchangeably.
     */
    public PropertyDispatchFunction(int index, String text, int variant) {
        this.variant = variant;
        this.index = index;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                 int index = this.index;
                 String text = this.text;
                 SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                 return DropdownInputFieldKt.c(index, text, receiver);
            case 1:
                 String text2 = this.text;
                 int index2 = this.index;
                 TextFieldBuffer buffer = (TextFieldBuffer) value;
                 return ImeEditCommand_androidKt.b(text2, index2, buffer);
            case 2:
                 String text3 = this.text;
                 int index3 = this.index;
                 // Variants 2 and 3 both use SystemIdInfoDao_Impl but call different helpers, a
                 // and d, so the variant number alone decides which one runs.
                 SQLiteConnection connection = (SQLiteConnection) value;
                 return SystemIdInfoDao_Impl.a(text3, index3, connection);
            case 3:
                 String text4 = this.text;
                 int index4 = this.index;
                 SQLiteConnection connection2 = (SQLiteConnection) value;
                 return SystemIdInfoDao_Impl.d(text4, index4, connection2);
            case 4:
                 String text5 = this.text;
                 int index5 = this.index;
                 SQLiteConnection connection3 = (SQLiteConnection) value;
                 return WorkSpecDao_Impl.f(text5, index5, connection3);
            // Any variant other than 0 through 4 reaches this branch and calls WorkSpecDao_Impl.A.
            default:
                 String text6 = this.text;
                 int index6 = this.index;
                 SQLiteConnection connection4 = (SQLiteConnection) value;
                 return WorkSpecDao_Impl.A(text6, index6, connection4);
        }
    }

    /**
     * Takes the text first; the constructor near the top takes the index first.
     */
    public PropertyDispatchFunction(String text, int index, int variant) {
        this.variant = variant;
        this.text = text;
        this.index = index;
    }
}
