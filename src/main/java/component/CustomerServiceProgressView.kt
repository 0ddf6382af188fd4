/*
 * Draws a horizontal bar in the primary colour that fills from the left edge to the given
 * percentage of the view's width. onSizeChanged stores the size, setProgress stores the percentage
 * and requests a redraw, and onDraw combines the two.
 */
package component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zm.libSettings.R

class CustomerServiceProgressView : View {

    /**
     * Set by both constructors, so it is non-null by the time onDraw or setColor runs.
     */
    private var paint: Paint? = null
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var progress: Int = 0

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint().apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 10f
            color = resources.getColor(R.color.colorPrimary)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(
            0f,
            0f,
            (viewWidth * progress / 100).toFloat(),
            viewHeight.toFloat(),
            paint!!
        )
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * 设置颜色
     */
    fun setColor(color: Int) {
        // Does not invalidate, so the new colour appears on the next redraw.
        paint!!.setColor(color)
    }

    fun setProgress(newProgress: Int) {
        progress = newProgress
        invalidate()
    }
}
