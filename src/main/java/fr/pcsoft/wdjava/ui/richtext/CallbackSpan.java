/*
 * A clickable text span that, when clicked, posts a ClickRunnable to the main-thread handler,
 * which then runs the stored callback with the stored argument. Link styling comes from
 * ClickableSpan only when the span was built as underlined.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.thread.ThreadDispatcher;

final class CallbackSpan extends ClickableSpan {
    final WDCallback callback;
    private boolean underlined;
    final String argument;

    public CallbackSpan(WDCallback callback, String argument, boolean underlined) {
        this.callback = callback;
        this.argument = argument;
        this.underlined = underlined;
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // When the span is not underlined, the paint is left untouched, so the clickable text
        // keeps the style of the text around it.
        if (this.underlined) {
            super.updateDrawState(textPaint);
        }
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // The callback runs through a post rather than a direct call, so it is deferred to a later
        // message on the main thread.
        ThreadDispatcher.getMainHandler().post(new ClickRunnable(this));
    }
}
