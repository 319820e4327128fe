/*
 * Progress bar that paints a translucent grey rounded box behind the standard indicator, sized to
 * the whole view on each draw.
 */
package fr.pcsoft.wdjava.ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * <p/>
 * RoundedProgressBar 是一个扩展于 Android 原生 {@link ProgressBar} 的自定义进度条控件。
 *
 * 它在进度条内容绘制前先绘制一个半透明灰色的圆角底框。
 * <p>
 * 这一控件由 ImageTask 创建。
 *
 */
class RoundedProgressBar extends ProgressBar {

    private final ImageTask owner;
    /**
     * Allocated once in the constructor and refilled in onDraw, so drawing creates no objects.
     */
    private RectF bounds;

    private Paint fillPaint = new Paint();

    /**
     * 先以透明度为 80 的灰色填充覆盖整个控件的圆角底框，
     * 再调用父类 {@link ProgressBar#onDraw(Canvas)} 绘制原生进度条内容。
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        float r = DisplayUtils.cornerRadius;
        canvas.drawRoundRect(bounds, r, r, fillPaint);
        // Called after the box so the indicator is drawn on top of it.
        super.onDraw(canvas);
    }

    RoundedProgressBar(ImageTask LINOWNER, Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        owner = LINOWNER;

        fillPaint.setColor(Color.GRAY);
        // Must follow setColor, which also sets alpha from the colour, opaque for Color.GRAY.
        fillPaint.setAlpha(80);
        fillPaint.setStyle(Paint.Style.FILL);

        bounds = new RectF();
    }
}
