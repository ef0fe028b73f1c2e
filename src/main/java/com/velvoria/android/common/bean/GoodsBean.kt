/*
 * GoodsBean holds one product's listing data and passes it between Android components by
 * hand-written Parcelable code. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into the constructor. The remaining
 * methods turn the raw fields into display values for data binding: a price prefix, a sales
 * caption, visibility flags and the list of promotion tags shown with the tag layout.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R.color as BindingValues
import com.hs.niujuke.android.R.layout as LayoutIds
import kotlinx.parcelize.parcelableCreator
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.util.DrawableFactory

/**
 * @describe 商品信息
 */
data class GoodsBean(
    val auctionImages: List<String>? = null,
    val bizSceneId: String? = null,
    val coupon: Coupon? = null,
    val detailImages: List<String>? = null,
    val discount: String? = null,
    val fee: String? = null,
    val hasCoupon: Boolean? = null,
    val image: String? = null,
    val itemId: String? = null,
    val itemType: Int? = null,
    val link: String? = null,
    val linkParams: String? = null,
    val activityId: String? = null,
    val itemUrl: String? = null,
    val linkUrl: String? = null,
    val monthSales: String? = null,
    val oPrice: String? = null,
    val price: String? = null,
    val saveFee: String? = null,
    val shop: Shop? = null,
    val subsidyAmount: Int? = null,
    val tabs: List<String>? = null,
    val tags: List<TagBean>? = null,
    val title: String? = null,
    val content: String? = null,
    // 商品比价相关字段
    val compareText: String? = null,
    val transLinkTypeList: ArrayList<TransLinkTypeItem>? = null,
    val noticeBar: NoticeBar? = null
) : Parcelable{

    // 可空字段先写入 0/1 标记，非空时再写入内容
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList and writeString encode null on their own and are read back by
        // createStringArrayList and readString, so these fields need no separate presence flag.
        parcel.writeStringList(auctionImages)
        parcel.writeString(bizSceneId)
        // Nested objects write their own fields directly after the flag; the reader must call the
        // matching creator at exactly this position, or every later field is read from the wrong
        // offset.
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(detailImages)
        parcel.writeString(discount)
        parcel.writeString(fee)
        // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false, e.g. false
        // is written as 1, 0 and read back as readInt() != 0, which is false.
        if (hasCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasCoupon) 1 else 0)
        }
        parcel.writeString(image)
        parcel.writeString(itemId)
        if (itemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemType)
        }
        parcel.writeString(link)
        parcel.writeString(linkParams)
        parcel.writeString(activityId)
        parcel.writeString(itemUrl)
        parcel.writeString(linkUrl)
        parcel.writeString(monthSales)
        parcel.writeString(oPrice)
        parcel.writeString(price)
        parcel.writeString(saveFee)
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shop.writeToParcel(parcel, flags)
        }
        if (subsidyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subsidyAmount)
        }
        parcel.writeStringList(tabs)
        // Lists of objects are written as flag, element count, then each element, e.g. two tags
        // give 1, 2, tag, tag; createFromParcel reads the count before the elements.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(compareText)
        if (transLinkTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transLinkTypeList.size)
            for (item in transLinkTypeList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (noticeBar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            noticeBar.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, so no special content flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading must mirror writeToParcel step for step; adding a field means inserting it at the
     * same position in both methods and in the constructor's parameter order.
     */
    companion object CREATOR : Parcelable.Creator<GoodsBean> {
        override fun createFromParcel(parcel: Parcel): GoodsBean {
            // Arguments are positional and follow the constructor order, so each read here fills
            // the parameter at the same index.
            return GoodsBean(
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Shop>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The count is read only when the flag is non-zero, matching the writer, which
                    // skips both count and elements for a null list.
                    val size = parcel.readInt()
                    ArrayList<TagBean>(size).apply {
                        repeat(size) { add(TagBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Same layout as tags: flag, count, then one TransLinkTypeItem per entry.
                    val size = parcel.readInt()
                    ArrayList<TransLinkTypeItem>(size).apply {
                        repeat(size) { add(TransLinkTypeItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<NoticeBar>().createFromParcel(parcel)
            )
        }

        /**
         * Used by the framework to build typed arrays when a GoodsBean array is unparcelled.
         */
        override fun newArray(size: Int): Array<GoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The price prefix gets the coupon wording only when hasCoupon is exactly true; null or false
     * fall back to the bare currency sign.
     */
    fun returnQuanHou(): String {
        return if (isShowCoupon()) {
            "券后¥"
        } else {
            "¥"
        }
    }

    fun isShowCoupon(): Boolean {
        return hasCoupon == true
    }

    /**
     * A null or blank monthSales becomes "0", so the caption never shows the text "null".
     */
    fun returnMonthSales(): String {
        return "${if (monthSales.isNullOrBlank()) {
            "0"
        } else {
            monthSales
        }}人已购"
    }

    fun isShowDiscount(): Boolean {
        return !discount.isNullOrBlank()
    }

    /**
     * Each of these flags is true only for a non-null, non-blank value; whitespace-only counts as
     * blank.
     */
    fun isShowFan(): Boolean {
        return !fee.isNullOrBlank()
    }

    /**
     * When noticeBar is null the safe call yields null, which isNullOrBlank treats as blank, so
     * the result is false.
     */
    fun isShowNoticeBar(): Boolean {
        return !noticeBar?.noticeText.isNullOrBlank()
    }

    fun isShowBuy(): Boolean {
        return !saveFee.isNullOrBlank()
    }

    /**
     * Hides the buy count both for missing data and for the literal value "0", e.g. "0" gives
     * false while "12" gives true.
     */
    fun isShowBuyCount(): Boolean {
        return !monthSales.isNullOrBlank() && "0" != monthSales
    }

    /**
     * Reads tabs, not tags; an empty or null list gives an empty string instead of throwing.
     */
    fun getFirstTag():String{
        return if (tabs.isNullOrEmpty()) {
            ""
        } else {
            tabs[0]
        }
    }

    /**
     * Every item uses the same layout, bound to the BR.item variable; clearExtras drops extras
     * left from an earlier bind.
     */
    fun returnTagBinding(): OnItemBind<CommonTagBean> {
        return  OnItemBind<CommonTagBean> { itemBinding, _, _ ->
            itemBinding.clearExtras()
                .set(BR.item, LayoutIds.common_youhui_tag)
        }
    }

    /**
     * Tags are added in a fixed order: gift or coupon, then cash fee, then discount. For example
     * hasCoupon true, giftAmount "5", amount "10", fee "1.2" and discount null yield two tags, the
     * gift tag and the cash tag.
     */
    fun returnTagList(): List<CommonTagBean>{
        val tagList = arrayListOf<CommonTagBean>()
        // The gift tag needs hasCoupon true and a non-blank giftAmount.
        if (isShowCoupon()) {
            if (!coupon?.giftAmount.isNullOrBlank()) {
                tagList.add(
                    CommonTagBean(
                        "礼金",
                        "¥${coupon?.giftAmount}",
                        BindingValues.color_gift_tag,
                        BindingValues.color_tag_title,
                        BindingValues.color_FC890B,
                        DrawableFactory.getColorValue(BindingValues.color_FC890B).toInt()
                    )
                )
            }
        }

        if (isShowCoupon()) {
            // The coupon tag is added only when there is no gift amount, so at most one of the
            // gift and coupon tags appears for a product.
            if (coupon?.giftAmount.isNullOrBlank() && !coupon?.amount.isNullOrBlank()) {
                tagList.add(
                    CommonTagBean(
                        "券",
                        "¥${coupon?.amount}",
                        BindingValues.color_coupon_tag,
                        BindingValues.color_tag_title,
                        BindingValues.color_tag_red,
                        DrawableFactory.getColorValue(BindingValues.color_FF0000).toInt()
                    )
                )
            }
        }

        // The fee and discount tags do not depend on hasCoupon; they appear whenever their text is
        // non-blank.
        if (!fee.isNullOrBlank()) {
            tagList.add(
                CommonTagBean(
                    "", "返现 ¥${fee}", BindingValues.color_cash_tag,
                    BindingValues.color_tag_title, BindingValues.color_tag_red,
                    DrawableFactory.getColorValue(BindingValues.color_FF0000).toInt()
                )
            )
        }
        if (!discount.isNullOrBlank()) {
            tagList.add(
                CommonTagBean(
                    "", "$discount", BindingValues.color_cash_tag,
                    BindingValues.color_tag_title, BindingValues.color_tag_red,
                    DrawableFactory.getColorValue(BindingValues.color_FF0000).toInt()
                )
            )
        }
        // Returns a new list on every call, empty when no condition matches.
        return tagList
    }

    /**
     * Gives the same result as isShowNoticeBar: false for a null noticeBar or a blank noticeText.
     */
    fun showBiJia(): Boolean {
        return noticeBar != null && !noticeBar.noticeText.isNullOrBlank()
    }
}
