/*
 * An AlphabetIndexer that upper-cases each row's word before the parent comparison, so "apple" is
 * compared as "APPLE"; the alphabet letter is left as is, so it must be upper case.
 */
package com.ibm.events.android.core.util;

import android.database.Cursor;
import android.widget.AlphabetIndexer;

public class CaseInsensitiveAlphabetIndexer extends AlphabetIndexer {
    public CaseInsensitiveAlphabetIndexer(Cursor cursor, int columnIndex, CharSequence alphabet) {
        super(cursor, columnIndex, alphabet);
    }

    @Override
    public int compare(String word, String letter) {
        return super.compare(word.toUpperCase(), letter);
    }
}
