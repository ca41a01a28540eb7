/*
 * Turns nullable Cover, Thumbnail and Image entities into sets of ImageSpec records. Each record
 * pairs one rendition URL with its pixel width and height, so callers can compare sizes and pick
 * one. A null entity yields null, not an empty set.
 */
package org.calretra.android.data.entity.imagespec

import java.io.Serializable

import org.calretra.android.data.entity.Cover
import org.calretra.android.data.entity.Image
import org.calretra.android.data.entity.Thumbnail

/**
 * ImageSpec is a plain class, not a data class, so equality is by identity. Because of that, setOf
 * keeps every entry even when two entries share a URL and size.
 */
class ImageSpec (val url: String, val width: Int, val height: Int) : Serializable {
    companion object {
        /**
         * Each of the eleven cover sizes is built from the property whose name carries the same
         * width and height.
         */
        fun setFrom(cover: Cover?): Set<ImageSpec>? {
            return cover?.let {
                setOf(
                    ImageSpec(cover.s100x153, 100, 153),
                    ImageSpec(cover.s130x200, 130, 200),
                    ImageSpec(cover.s136x209, 136, 209),
                    ImageSpec(cover.s200x308, 200, 308),
                    ImageSpec(cover.s204x313, 204, 313),
                    ImageSpec(cover.s260x400, 260, 400),
                    ImageSpec(cover.s272x417, 272, 417),
                    ImageSpec(cover.s400x615, 400, 615),
                    ImageSpec(cover.s408x626, 408, 626),
                    ImageSpec(cover.s768x1179, 768, 1179),
                    ImageSpec(cover.s1613x2475, 1613, 2475)
                )
            }
        }

        /**
         * Every thumbnail rendition is square, so width and height always match.
         */
        fun setFrom(thumbnail: Thumbnail?): Set<ImageSpec>? {
            return thumbnail?.let {
                setOf(
                    ImageSpec(thumbnail.s50x50, 50, 50),
                    ImageSpec(thumbnail.s72x72, 72, 72),
                    ImageSpec(thumbnail.s100x100, 100, 100),
                    ImageSpec(thumbnail.s108x108, 108, 108),
                    ImageSpec(thumbnail.s144x144, 144, 144),
                    ImageSpec(thumbnail.s216x216, 216, 216),
                    ImageSpec(thumbnail.s256x256, 256, 256),
                    ImageSpec(thumbnail.s384x384, 384, 384),
                    ImageSpec(thumbnail.s512x512, 512, 512),
                    ImageSpec(thumbnail.s768x768, 768, 768)
                )
            }
        }

        /**
         * The s280xAuto and s560xAuto renditions are stored with height 0. Any ordering or
         * matching by height treats them as the shortest at their width.
         */
        fun setFrom(image: Image?): Set<ImageSpec>? {
            return image?.let {
                setOf(
                    ImageSpec(image.s280xAuto, 280, 0),
                    ImageSpec(image.s420x280, 420, 280),
                    ImageSpec(image.s560xAuto, 560, 0),
                    ImageSpec(image.s720x480, 720, 480),
                    ImageSpec(image.s1080x720, 1080, 720),
                    ImageSpec(image.s2040x1360, 2040, 1360)
                )
            }
        }
    }
}
