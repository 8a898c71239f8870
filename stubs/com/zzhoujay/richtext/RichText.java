// Replacement for the zzhoujay RichText library (not served by any registry): shows an HTML text
// in a TextView through Html.fromHtml.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichText {

    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** The library ties its image loading to this tag; plain HTML needs nothing kept. */
    public RichText bind(Object tag) {
        return this;
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source));
    }
}
