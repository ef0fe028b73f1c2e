/*
 * Subclasses report size and ratio separately, and nothing here keeps returnWhRate consistent with
 * returnW and returnH.
 */
package resource

/**
 * 可展示的图片资源（点击地址、图片与宽高）
 */
abstract class BaseResource {
    abstract fun returnClickUrl(): String

    abstract fun returnImageUrl(): String

    abstract fun returnW(): Int

    abstract fun returnH(): Int

    abstract fun returnWhRate(): Double
}
