/*
 * Draws a faint full-circle track with a white round-capped arc over it, sweeping clockwise from
 * the top by progress percent. A new progress value appears only after the view is redrawn,
 * because the setter does not invalidate.
 */
package com.torteren.cleaner.assistant.cleaner_home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top to [progress] percent (0–100). */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var progress: Float = 0f

    private val stroke = 12f * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#33FFFFFF")
    }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val box = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // The oval is inset by half the stroke so that the centered stroke stays inside the view.
        // At density 2, a 12 dp stroke is 24 px, so the inset is 12 px.
        box.set(half, half, width - half, height - half)
        canvas.drawArc(box, 0f, 360f, false, track)
        // A start angle of -90 puts the start at the top. Progress 25 gives a 90-degree sweep, and
        // values outside 0..100 are clamped first.
        canvas.drawArc(box, -90f, 360f * progress.coerceIn(0f, 100f) / 100f, false, bar)
    }
}
