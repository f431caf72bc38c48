/*
 * Helpers that set images, sizes, padding, margins, visibility, backgrounds and label rows on
 * views from plain values. Image helpers either build a Glide request in steps (source,
 * placeholder, transform, size) and start it with into, or hand the URL to ImageLoader. List
 * helpers forward items only when the RecyclerView's adapter is an ItemAdapter, and shape helpers
 * pass their values on to applyShapeBackground or applyRadiiBackground.
 */
package com.lorsato.platform.jlbbx.util

import listadapter.ListItem as AdapterItem
import adapter.ItemAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.flexbox.FlexboxLayout
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.model.LabelModel
import com.lorsato.platform.jlbbx.model.MaterialAssociatePicModel
import com.lorsato.platform.jlbbx.widget.NoTouchRecyclerView
import com.lorsato.utils.device.DimensionUtil
import com.lorsato.utils.image.ImageLoader
import com.lorsato.utils.image.glide.LorsatoUrl
import jp.wasabeef.glide.transformations.BlurTransformation
import materialpic.MaterialPicAdapter

@SuppressLint("CheckResult")
fun ImageView.loadImage(
        url: Any?, defaultResource: Number?, isCircle: Boolean?,
        radius: Float?, radius1: Float?, radius2: Float?, radius3: Float?, aspectRatio: Float?
) {
    // A null url returns before any request is made, so the view keeps whatever image it already
    // shows.
    val builder = if (url == null) return else Glide.with(this).load(url)
    // Only a positive resource becomes the placeholder; the Number is truncated by toInt, so 0 or
    // null gives none.
    defaultResource?.let {
        if (it.toInt() > 0) {
            builder.placeholder(it.toInt())
        }
    }
    // Only one shape is applied, in this order: circle, then a uniform radius (8.9F rounds by 8
    // after toInt), then per-corner radii when any of radius1, radius2, radius3 or aspectRatio is
    // set, with each null one counting as 0F.
    if (isCircle == true) {
        builder.circleCrop()
    } else if (radius != null && radius > 0) {
        builder.transform(RoundedCorners(radius.toInt()))
    } else if (radius1 != null || radius2 != null || radius3 != null || aspectRatio != null) {
        builder.transform(GranularRoundedCorners(radius1 ?: 0F, radius2 ?: 0F, radius3 ?: 0F, aspectRatio ?: 0F))
    }
    builder.into(this)
}

/**
 * Does nothing when the adapter is missing or is not an ItemAdapter; appendItems below behaves the
 * same way.
 */
fun RecyclerView.replaceItems(items: List<AdapterItem>?) {
    (this.adapter as? ItemAdapter)?.replaceItems(items)
}

fun RecyclerView.appendItems(items: List<AdapterItem>?) {
    (this.adapter as? ItemAdapter)?.appendItems(items)
}

fun RecyclerView.disableAnimations(disable: Boolean) {
    if (disable) {
        animation = null
        itemAnimator = null
    }
}

fun View.clipRoundCorners(radius : Float) {
    // The outline is read from the view's width and height each time it is requested, so it
    // follows size changes; clipToOutline makes drawing clip to it.
    this.outlineProvider = object: ViewOutlineProvider() {
        override fun getOutline(v: View?, outline: Outline?) {
            v?.run {
                outline?.setRoundRect(0, 0, width, height, radius)
            }
        }
    }
    this.clipToOutline = true
}

/**
 * Values are pixels truncated toward zero, and layoutParams must already be set on the view;
 * setWidth and setSize follow the same rule.
 */
fun View.setHeight(height : Float)  {
    this.layoutParams.height = height.toInt()
    this.requestLayout()
}

fun View.setWidth(width : Float)  {
    this.layoutParams.width =width.toInt()
    this.requestLayout()
}

fun View.setSize(width : Float, height : Float)  {
    this.layoutParams.width =width.toInt()
    this.layoutParams.height = height.toInt()
    this.requestLayout()
}

fun View.setWidthDp(width : Float)  {
    // The width is converted with DimensionUtil.pt2px before it is set, so 10F here is not 10
    // pixels.
    setWidth(DimensionUtil.pt2px(context, width).toFloat())
}

fun View.setGoneIf(gone:Boolean){
    this.visibility=if(gone) View.GONE else View.VISIBLE
}

fun setSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected;
}

/**
 * 简单动态创建label view
 * */
fun Context.createLabelView(content:String):View{
    val labelView = TextView(this)
    val labelLayoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val margin = DimensionUtil.pt2px(this, 2f)
    labelLayoutParams.setMargins(margin, margin, margin, margin)
    labelView.layoutParams = labelLayoutParams
    val padding = DimensionUtil.pt2px(this, 5f)
    labelView.maxLines = 1
    labelView.setSingleLine()
    labelView.setTextColor(Color.parseColor("#FD3D04"))
    labelView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 10f)
    labelView.setPadding(padding, 0, padding, 0)
    labelView.setBackgroundResource(R.drawable.bbx_shape_label_bg)
    labelView.text = content
    return labelView
}

fun FlexboxLayout.addLabelViews(labels: List<LabelModel>?) {
    // All children are removed first, so each call rebuilds the row. Only LabelTextCut labels
    // produce a view; other kinds are skipped, and a null list leaves the row empty.
    removeAllViews()
    labels?.forEach { labelModel ->
        if (labelModel is LabelModel.LabelTextCut) {
            addView(context.createLabelView(labelModel.content))
        }
    }
}

fun FlexboxLayout.addTagViews(data: List<SpannableString>) {
    // Rebuilds the row the same way as addLabelViews, adding one TextView per tag at size 12 in
    // COMPLEX_UNIT_PT.
    removeAllViews()
    data.forEach { tag ->
        val tagView = TextView(context)
        val tagLayoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = DimensionUtil.pt2px(context, 2f)
        tagLayoutParams.setMargins(margin, margin, margin, margin)
        tagView.layoutParams = tagLayoutParams
        val padding = DimensionUtil.pt2px(context, 5f)
        tagView.maxLines = 1
        // LinkMovementMethod lets clickable spans inside the SpannableString respond to taps.
        tagView.movementMethod = LinkMovementMethod.getInstance()
        tagView.setSingleLine()
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12f)
        tagView.setPadding(padding, 0, padding, 0)
        tagView.setBackgroundResource(R.drawable.bbx_shape_material_tag_bg)
        tagView.text = tag
        addView(tagView)
    }
}

fun NoTouchRecyclerView.setPicList(picList: List<MaterialAssociatePicModel>?) {
    // A null or empty list returns early and leaves any earlier adapter in place; otherwise each
    // call sets a new MaterialPicAdapter.
    if (picList.isNullOrEmpty()) return
    (MaterialPicAdapter().apply { appendItems(picList) }).also { this.adapter = it }
}

fun View.setBackgroundShape(strokeWidth: Float, strokeColor: Int, shapeSolid: Int, corner: Float) {
    applyShapeBackground(
        shapeSolid = shapeSolid,
        shapeStroke_color = strokeColor,
        shapeStroke_width = strokeWidth,
        shapeCorner = corner
    )
}

fun loadUrlImage(
    imageView: ImageView,
    imageUrl: String?,
    placeholderRes: Int,
    imageOptimization: Boolean,
    loadOss: Boolean?,
    originalSize: Boolean,
    sharpen: Boolean,
    sharpenParamsNumber: Int?,
    blur: Boolean,
    fetchResOnly: Boolean,
    blurRadius: Int?
) {
    val hasUrl = !TextUtils.isEmpty(imageUrl)
    // Example: an empty url with placeholder 5 and fetchResOnly false sets the resource directly
    // and skips Glide, so blur and originalSize are not applied. With fetchResOnly true, the same
    // resource goes through Glide and both can apply.
    if (!hasUrl && placeholderRes != 0 && !fetchResOnly) {
        // 无图片地址时直接显示占位图
        imageView.setImageResource(placeholderRes)
        return
    }
    var requestBuilder = if (!hasUrl && placeholderRes != 0) {
        // 无图片地址时用 Glide 加载占位图资源
        Glide.with(imageView).load(placeholderRes)
    } else {
        // When imageOptimization is true the url is kept as given; when it is false it is passed
        // through convertImageUrl first.
        val targetUrl = if (imageOptimization) {
            imageUrl
        } else {
            imageUrl?.let { convertImageUrl(it) }
        }
        // 使用 Glide 加载图片
        var urlBuilder = if (targetUrl.isNullOrEmpty() || targetUrl.contains("___original") || loadOss == false) {
            // This branch is taken for an empty url, a url containing ___original, or loadOss ==
            // false, and it loads the url as is.
            Glide.with(imageView).load(targetUrl)
        } else {
            // Other urls are wrapped by LorsatoUrl with OSS loading and sharpening, using a
            // sharpen value of 100 when none is given; if that request fails, error loads the
            // plain url instead.
            val imageUrlBuild = LorsatoUrl.Builder()
                .setLoadOss(true)
                .setUrl(targetUrl)
                .setSharpen(sharpen)
                .setSharpenValue(sharpenParamsNumber ?: 100)
                .build()

            Glide.with(imageView)
                .load(imageUrlBuild)
                .error(Glide.with(imageView).load(targetUrl))
        }
        // 添加占位图
        if (placeholderRes != 0) {
            // The placeholder is attached only on the url path, because the resource path above
            // already loads that resource as the image.
            urlBuilder = urlBuilder.placeholder(placeholderRes)
        }
        urlBuilder
    }

    //高斯
    if (blur && blurRadius != null && blurRadius > 0) {
        // Blur applies only when blur is true and blurRadius is positive; for example, blur true
        // with radius 0 loads unblurred.
        requestBuilder = requestBuilder.transform(BlurTransformation(blurRadius))
    }

    // 设置图片的原始尺寸
    if (originalSize) {
        // Int.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the image is decoded at its own
        // size rather than the view's.
        requestBuilder = requestBuilder.override(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    requestBuilder.into(imageView)
}

fun ImageView.setImageResourceSafe(resource: Int) {
    // Resource 0 is ignored, and any exception while resolving the drawable is swallowed, so the
    // view keeps its current image.
    if (resource != 0) {
        try {
            val drawable = context.getDrawable(resource) ?: return
            setImageDrawable(drawable)
        } catch (e: Exception) {
            // ignore
        }
    }
}

fun ImageView.loadUriImage(uri: Uri?, placeholder: Drawable?) {
    // http(s) 地址使用 Oss 加载
    if ("https".equals(uri?.scheme, true) || "http".equals(uri?.scheme, true)) {
        ImageLoader.loadOss(this, uri.toString(), placeholder)
    } else {
        Glide.with(this).load(uri).placeholder(placeholder).into(this)
    }
}

fun ImageView.loadOssImage(ossImageUrl: String?, placeholder: Drawable?) {
    ImageLoader.loadOss(this, ossImageUrl, placeholder)
}

fun ImageView.loadCenterCropImage(ossImageUrl: String?) {
    ImageLoader.loadCenterCropOss(this, ossImageUrl)
}

fun TextView.setTypefaceFromAsset(path:String){
    val face = Typeface.createFromAsset(context.assets,path)
    typeface = face
}

fun View.setPaddingTop(top: Float) {
    this.setPadding(this.paddingLeft, top.toInt(), this.paddingRight, this.paddingBottom)
}
fun View.setPaddingStart(start: Float) {
    this.setPaddingRelative(start.toInt(), this.paddingTop, this.paddingEnd, this.paddingBottom)
}
fun View.setPaddingEnd(end: Float) {
    this.setPaddingRelative(this.paddingStart, this.paddingTop, end.toInt(), this.paddingBottom)
}

fun ImageView.loadImageIfChanged(oldImage: String?, newImage: String?) {
    // Equal values, including both null, skip the load so the current image stays; a changed value
    // loads newImage through ImageLoader.loadOss.
    if (oldImage != newImage) {
        ImageLoader.loadOss(
                this,
                newImage)
    }
}

fun View.setBottomMarginPx(bottomMargin: Float) {
    // Only views whose layoutParams are MarginLayoutParams are changed. Reassigning layoutParams
    // makes the view lay out again.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin.toInt()
        this.layoutParams = params
    }
}

fun View.setTopMarginPx(topMargin: Float) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin.toInt()
        this.layoutParams = params
    }
}

fun TextView.setMovementMethod(movementMethod:MovementMethod){
    this.movementMethod = movementMethod
}

fun View.setBackgroundGradient(
        startColor:Int, endColor:Int, orientation: Int
) {

    // orientation is passed on as the gradient angle, with startColor and endColor as the two
    // colors.
    applyShapeBackground(
            shapeColors_angle = orientation,
            shapeColors = intArrayOf(startColor, endColor)
    )
}

fun View.setBackgroundCorner(
        solidColor: Int, corner: Float
) {
    applyShapeBackground(
            shapeSolid = solidColor,
            shapeCorner = corner
    )
}

/***
 *  设置背景颜色和四个圆角半径
 */
fun View.setBackgroundRadii(
        shapeSolid: Int,
        shapeCorner1: Float,
        shapeCorner2: Float,
        shapeCorner3: Float,
        shapeCorner4: Float
) {
    applyRadiiBackground(
            this,
            shapeSolid,
            shapeCorner1,
            shapeCorner2,
            shapeCorner3,
            shapeCorner4
    )
}

fun View.setSelectedFlag(select: Boolean) {
    this.isSelected = select
}

fun View.setVisibleFlag(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleFlag4Text(visible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike setVisibleFlag and setGoneIf, which
    // use GONE.
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun TextView.setTextOrGone(content: CharSequence?) {
    // Null or empty content hides the view and also clears its text, so old text cannot reappear
    // when the view is shown again.
    if (content.isNullOrEmpty()) {
        this.visibility = View.GONE
        this.text = ""
    } else {
        this.visibility = View.VISIBLE
        this.text = content
    }
}

fun View.setBackground(color: Int) {
    this.background = ColorDrawable(color)
}

fun View.setEnableState(enabled: Boolean) {
    this.isEnabled = enabled
}

fun ImageView.setImageRes(resId: Int) {
    this.setImageResource(resId)
}

fun ImageView.setImageDrawableSafe(drawable: Drawable?) {
    this.setImageDrawable(drawable)
}
