// Stand-in for org.sufficientlysecure.htmltextview.HtmlTextView (HtmlTextView library): a working replacement,
// a TextView that shows HTML through android.text.Html and makes its links clickable.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows html (null shows nothing) with its links clickable. */
    public void setHtml(String html) {
        // Plain Html.fromHtml without a tag handler, so lists and tables lack the library's
        // handling.
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
