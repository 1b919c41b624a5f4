// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.uilibs.util.emoji;

import android.content.Context;
import android.text.SpannableString;

public class EmojiUtils {
    /** The text as a spannable; emoji codes stay as written (no emoji images). */
    public static SpannableString getEmojiText(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
