/*
 * Draws a ticket-shaped card: an optional shadow, a background rectangle, a coloured status strip
 * along the bottom, a row of circles along the top edge and a dashed vertical divider. All sizes
 * and colours are read once from styled XML attributes, and onDraw works out every position again
 * from the current width and height on each pass. setStatus switches the strip between the normal
 * and the invalid colour and redraws. A view created in code only gets its paints, so every size
 * stays 0 and it draws just the plain background rectangle.
 */
package com.lannovia.panda_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lannovia.panda_android.R;

@Deprecated
public class CouponsView extends View {

    private Context mContext;

    private Paint backgroundPaint;
    private Paint primaryPaint;
    private Paint dividerPaint;
    private Paint shadowPaint;

    /**
     * Strip colours read from attributes: mNormalColor is used when the status is NORMAL,
     * mInvalidColor for any other status.
     */
    private int mNormalColor;
    private int mInvalidColor;

    // view显示的状态常量
    private static final int NORMAL = 0;
    /**
     * USED and OVERDUE are not tested by name; any value other than NORMAL selects the invalid
     * colour.
     */
    private static final int USED = 1;
    private static final int OVERDUE = 2;

    // 默认View显示的状态
    private int mStatus;

    // 默认状态的背景颜色常量
    private static final int DEFAULT_BACKGROUND_COLOR_RES = R.color.white;
    // 默认分割线颜色常量
    private static final int DEFAULT_DIVIDER_COLOR_RES = R.color.gray;
    // 默认标识条高度
    private static final int DEFAULT_STATUS_INDICATOR_HEIGHT = 0;

    // 默认圆圈数量
    private static final int DEFAULT_CIRCLE_AMOUNT = 0;
    // 默认圆圈半径
    private static final int DEFAULT_CIRCLE_RADIUS = 0;

    // 视图内分割线百分比（位置）
    private float mDividerPercent;
    // 默认分割线宽度
    private static final int DEFAULT_DIVIDER_WIDTH = 0;
    // 默认分割线长度
    private static final int DEFAULT_DIVIDER_LENGTH = 0;
    // 默认分割线间隔距离
    private static final int DEFAULT_DIVIDER_INTERVAL = 0;

    // 默认阴影宽度
    private static final int DEFAULT_SHADOW_WIDTH = 0;

    /**
     * Height in pixels of the status strip, drawn at the bottom of the background.
     */
    private int mStatusIndicatorHeight;

    private int mCircleAmount;

    /**
     * Circle centres lie on the top edge of the background, so the upper half of each circle
     * sticks out above it as a bump.
     */
    private float mCircleRadius;

    private float mDividerWidth;
    private float mDividerLength;
    private float mDividerInterval;

    private float mShadowWidth;

    //针对代码创建的view的构造方法
    public CouponsView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    //针对xml布局文件创建的view的构造方法
    public CouponsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(attrs);
    }

    //针对xml布局文件创建的view的构造方法
    public CouponsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        shadowPaint.setColor(getResources().getColor(R.color.gray)); // 初始化阴影部分颜色
        backgroundPaint.setColor(getResources().getColor(DEFAULT_BACKGROUND_COLOR_RES)); // 初始化背景色
        dividerPaint.setColor(getResources().getColor(DEFAULT_DIVIDER_COLOR_RES));// 初始化分割线颜色
    }

    private void initView(AttributeSet attrs) {
        initView();

        /**
         * 得到attr中自定义的属性
         */
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.CouponsView);
        // 获取未使用状态的提示色
        mNormalColor = a.getColor(R.styleable.CouponsView_primary_color,
                mContext.getResources().getColor(R.color.colorPrimary));
        // 获取不可用状态的提示色
        mInvalidColor = a.getColor(R.styleable.CouponsView_invalid_color,
                mContext.getResources().getColor(R.color.gray));

        // The fallback is 0, the same value as NORMAL, so a card without a status attribute shows
        // the normal colour.
        mStatus = a.getInt(R.styleable.CouponsView_status, DEFAULT_STATUS_INDICATOR_HEIGHT);// 设置视图状态
        mStatusIndicatorHeight = a.getDimensionPixelSize(R.styleable.CouponsView_status_indicator_height,
                DEFAULT_STATUS_INDICATOR_HEIGHT);// 设置状态标识条高度
        primaryPaint.setColor(mStatus == NORMAL ? mNormalColor : mInvalidColor);

        mCircleAmount = a.getInt(R.styleable.CouponsView_circle_amount, DEFAULT_CIRCLE_AMOUNT);// 设置圆圈数量
        mCircleRadius = a.getDimensionPixelSize(R.styleable.CouponsView_circle_radius, DEFAULT_CIRCLE_RADIUS);// 设置圆圈半径

        // The fallback uses integer division: 5 circles give 2.0, which onDraw rejects as above 1,
        // so with 4 or more circles a divider needs this attribute to be set.
        mDividerPercent = a.getFloat(R.styleable.CouponsView_divider_percent, mCircleAmount / 2);// 设置分割线百分比（位置）
        mDividerWidth = a.getDimensionPixelSize(R.styleable.CouponsView_divider_width, DEFAULT_DIVIDER_WIDTH);// 设置分割线宽度
        mDividerLength = a.getDimensionPixelSize(R.styleable.CouponsView_divider_length, DEFAULT_DIVIDER_LENGTH);// 设置分割线长度
        mDividerInterval = a.getDimensionPixelSize(R.styleable.CouponsView_divider_interval, DEFAULT_DIVIDER_INTERVAL);// 设置分割线间隔距离

        // 设置阴影宽度
        mShadowWidth = a.getDimensionPixelSize(R.styleable.CouponsView_shadowWidth, DEFAULT_SHADOW_WIDTH);

        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A fixed extra top offset of 0, added in the top calculation below.
        float paddingTop = 0;

        float width = getWidth();
        float height = getHeight();

        /**
         * 计算可用区域位置坐标
         */
        float top = 0 + getPaddingTop() + paddingTop + mCircleRadius + mShadowWidth;
        float bottom = height - getPaddingBottom() - mShadowWidth;
        float left = 0 + getPaddingLeft() + mShadowWidth;
        float right = width - getPaddingRight() - mShadowWidth;

        float circleInterval = 0;
        if (mCircleAmount > 0) {
            // Splits the full view width, not left to right, into amount + 1 equal gaps: width 300
            // with 2 circles of radius 10 gives (300 - 40) / 3 ≈ 86.67.
            circleInterval = (width - 2 * mCircleAmount * mCircleRadius) / (mCircleAmount + 1);
        }

        float margin = 0;

        if (backgroundPaint != null) {
            // 背景矩阵
            float backgroundHeight = height - mCircleRadius - mStatusIndicatorHeight;
            if (backgroundHeight > 0) {
                if (mShadowWidth > 0) {
                    // 绘制阴影部分
                    shadowPaint.setStrokeWidth(mShadowWidth / 2);
                    // Two rectangles build up the shadow: the first is grown by a quarter of the
                    // shadow width, the second by three quarters at alpha 100. That alpha stays on
                    // shadowPaint, so the circle shadows drawn later use it as well.
                    float mOffsetLenth = mShadowWidth / 4;
                    canvas.drawRect(left - mOffsetLenth, top - mOffsetLenth, right + mOffsetLenth, bottom + mOffsetLenth,
                            shadowPaint);
                    mOffsetLenth = mShadowWidth / 4 * 3;
                    shadowPaint.setAlpha(100);
                    canvas.drawRect(left - mOffsetLenth, top - mOffsetLenth, right + mOffsetLenth, bottom + mOffsetLenth,
                            shadowPaint);
                }
                canvas.drawRect(left, top, right, bottom, backgroundPaint);
            }
            // 状态标识条
            if (mStatusIndicatorHeight > 0) {
                canvas.drawRect(left, bottom - mStatusIndicatorHeight, right, bottom, primaryPaint);
            }

            // 绘制顶部圆圈
            if (mCircleRadius > 0 && mCircleAmount > 0) {
                // This first pass only measures: it steps x from circle to circle and counts the
                // last circle only if its right edge stays left of right, to learn how much room
                // is left over.
                float x = left + mCircleRadius + circleInterval;// 中心点x坐标

                // 标识实际右边距，即最后一个圆圈后可能多出来的距离
                for (int i = 0; i < mCircleAmount; i++) {
                    if ((i == mCircleAmount - 1 && x + mCircleRadius < right) || i < mCircleAmount - 1) {
                        // 更新x坐标，间隔一个圆的距离
                        x += 2 * mCircleRadius + circleInterval;
                    } else {
                        break;
                    }
                }
                // Uses the leftover room to centre the row. With width 300, radius 10, 2 circles
                // and no padding or shadow, the first pass ends at x = 310, margin = 173.33, and
                // the circles land at 96.67 and 203.33 with equal 86.67 gaps on both sides and
                // between them.
                margin = 2 * circleInterval + mCircleRadius + right - x;
                x = left + margin / 2 + mCircleRadius;// 中心点x坐标

                for (int i = 0; i < mCircleAmount; i++) {
                    // This uses the same test as the measuring pass, so both passes stop at the
                    // same circle.
                    if ((i == mCircleAmount - 1 && x + mCircleRadius < right) || i < mCircleAmount - 1) {
                        if (mShadowWidth > 0) {
                            // 绘制圆圈阴影部分
                            canvas.drawCircle(x, top, mCircleRadius + mShadowWidth, shadowPaint);
                        }
                        canvas.drawCircle(x, top, mCircleRadius, backgroundPaint);
                        // 更新x坐标，间隔一个圆的距离
                        x += 2 * mCircleRadius + circleInterval;
                    } else {
                        break;
                    }
                }

                if (mShadowWidth > 0) {
                    // 最后覆盖阴影
                    canvas.drawRect(left, top, right, top + mCircleRadius + mShadowWidth, backgroundPaint);
                }
            }

            // 绘制分割线
            float x = width * mDividerPercent;
            if (x > 0 && mDividerPercent <= 1 && mDividerWidth > 0 && mDividerLength > 0) {
                // With circles, x is moved onto the circle grid: it steps from margin / 2 + left
                // by one circle pitch until it passes the target, then steps back by 2r + 1.5
                // gaps. With the example above and a target of 150, x goes 86.67, 193.33 and then
                // ends at 43.33.
                if (margin != 0 || (mCircleRadius > 0 && mCircleAmount > 0)) {// 按圆圈位置选取分割线所在的点
                    //重新计算X轴位置
                    x = margin / 2 + left;//最初的一点
                    while (x < width * mDividerPercent && x < width) {//直到累计到X轴上的最后一点在进行有效的可以相减
                        // 更新x坐标，间隔一个圆的距离
                        x += 2 * mCircleRadius + circleInterval;
                    }
                    x -= 2 * mCircleRadius + 3 * circleInterval / 2;
                }
                if(mDividerLength < backgroundHeight) {
                    float y = top;
                    // Dashes start at top and repeat every length + interval until they reach the
                    // top of the status strip, so the last dash may overlap the strip. The length
                    // is checked to be above 0 above, so the loop always ends.
                    while (y < bottom - mStatusIndicatorHeight) {
                        canvas.drawRect(x - mDividerWidth / 2, y, x + mDividerWidth / 2,
                                y + mDividerLength, dividerPaint);
                        y += mDividerLength + mDividerInterval;
                    }
                }
            }
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
        // Changes the strip colour at once and calls invalidate so onDraw runs again with the new
        // colour.
        primaryPaint.setColor(mStatus == NORMAL ? mNormalColor : mInvalidColor);
        invalidate();
    }

}
