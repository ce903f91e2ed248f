/*
 * Builds fixed option lists: text emoticons, color strings from an array resource, fonts loaded
 * from the assets fonts folder, border and shape drawables, and step guides that pair a text, a
 * drawable and a step label. Nothing is cached. Each call builds a new list, and getFont
 * re-creates every Typeface. Methods that take a Context resolve strings, arrays or assets through
 * it. listTextCode and getImageBorder need no Context. The order in each list is the order the
 * caller receives.
 */
package com.renririo.customicon.data.local

import android.content.Context
import android.graphics.Typeface
import com.renririo.customicon.R
import com.renririo.customicon.data.model.HowToUseModel
import com.renririo.customicon.data.model.owner.CustomBorderModel
import com.renririo.customicon.data.model.owner.CustomColorModel
import com.renririo.customicon.data.model.owner.CustomFontModel
import com.renririo.customicon.data.model.owner.CustomShapeModel
import com.renririo.customicon.data.model.owner.EmojiModel

object DataConfig {

    /**
     * Returns 21 EmojiModel entries, all built with 0 as the first argument, in the written order.
     * Some strings appear more than once, and each occurrence is its own entry.
     */
    fun listTextCode(): List<EmojiModel> {
        return arrayListOf(
            EmojiModel(0, "•°o.O"),
            EmojiModel(0, " O.o°• "),
            EmojiModel(0, "(\u0e51\ua9c6\u25e1\ua9c6\u0e51)"),
            EmojiModel(0, "(＝⌒▽⌒＝)"),
            EmojiModel(0, "◦•●◉✿"),
            EmojiModel(0, "✿◉●•◦"),
            EmojiModel(0, "ヾ(＾-＾)ノ"),
            EmojiModel(0, "(ෆ˙ᵕ˙ෆ)♡"),
            EmojiModel(0, "\ua9c1"),
            EmojiModel(0, "\ua9c2"),
            EmojiModel(0, "o(〃＾▽＾〃)o"),
            EmojiModel(0, ".•♫•♬•"),
            EmojiModel(0, "*•.¸♡"),
            EmojiModel(0, ".•♫•♬•"),
            EmojiModel(0, "♡¸.•*"),
            EmojiModel(0, "*•.¸♡"),
            EmojiModel(0, "♡¸.•*"),
            EmojiModel(0, "★彡"),
            EmojiModel(0, "彡★"),
            EmojiModel(0, "★彡"),
            EmojiModel(0, "彡★")
        )
    }

    /**
     * Maps each string of the colorList array resource to one CustomColorModel and keeps resource
     * order. An empty array gives an empty list.
     */
    fun getColorText(context: Context): List<CustomColorModel> {
        val colors = context.resources.getStringArray(R.array.colorList).toList()
        return colors.map { CustomColorModel(it) }
    }

    /**
     * Creates one Typeface per file in the assets fonts folder, in the order assets.list returns
     * the names. Every call reloads every font file.
     */
    fun getFont(context: Context): List<CustomFontModel> {
        val list = mutableListOf<CustomFontModel>()
        // When assets.list returns null, the elvis return exits with the still-empty list, so the
        // caller gets no fonts.
        val fontFiles: Array<String> = context.resources.assets.list("fonts") ?: return list
        for (pos in fontFiles.indices) {
            // assets.list returns names relative to the listed folder, so the folder prefix is
            // added back. For example, a.ttf is opened as fonts/a.ttf.
            val typeface = Typeface.createFromAsset(context.assets, "fonts/" + fontFiles[pos])
            list.add(CustomFontModel(typeface))
        }
        return list
    }

    /**
     * Holds 41 drawable ids, with ic_top_none first and then numbered border drawables. The
     * numbering skips 18, 19 and 29, so a position is not the number in the name. For example,
     * position 18 is ic_border_20.
     */
    fun getImageBorder(): List<CustomShapeModel> {
        val listImage = mutableListOf(
            R.drawable.ic_top_none,
            R.drawable.ic_border_1,
            R.drawable.ic_border_2,
            R.drawable.ic_border_3,
            R.drawable.ic_border_4,
            R.drawable.ic_border_5,
            R.drawable.ic_border_6,
            R.drawable.ic_border_7,
            R.drawable.ic_border_8,
            R.drawable.ic_border_9,
            R.drawable.ic_border_10,
            R.drawable.ic_border_11,
            R.drawable.ic_border_12,
            R.drawable.ic_border_13,
            R.drawable.ic_border_14,
            R.drawable.ic_border_15,
            R.drawable.ic_border_16,
            R.drawable.ic_border_17,
            R.drawable.ic_border_20,
            R.drawable.ic_border_21,
            R.drawable.ic_border_22,
            R.drawable.ic_border_23,
            R.drawable.ic_border_24,
            R.drawable.ic_border_25,
            R.drawable.ic_border_26,
            R.drawable.ic_border_27,
            R.drawable.ic_border_28,
            R.drawable.ic_border_30,
            R.drawable.ic_border_31,
            R.drawable.ic_border_32,
            R.drawable.ic_border_33,
            R.drawable.ic_border_34,
            R.drawable.ic_border_35,
            R.drawable.ic_border_36,
            R.drawable.ic_border_37,
            R.drawable.ic_border_38,
            R.drawable.ic_border_39,
            R.drawable.ic_border_40,
            R.drawable.ic_border_41,
            R.drawable.ic_border_42,
            R.drawable.ic_border_43
        )
        // Each id is wrapped in a CustomShapeModel, so this method returns the shape model type
        // while getImageShape returns CustomBorderModel.
        return listImage.map { CustomShapeModel(it) }
    }

    /**
     * Returns 14 CustomBorderModel entries. ic_top_none comes first with an empty string, then
     * ic_shape_1 to ic_shape_13, each paired with the path_shape string of the same number. Every
     * entry's boolean starts as false. A new shape needs both a drawable and a matching path_shape
     * string resource.
     */
    fun getImageShape(context: Context): List<CustomBorderModel> {
        return arrayListOf(
            CustomBorderModel(R.drawable.ic_top_none, false, ""),
            CustomBorderModel(
                R.drawable.ic_shape_1,
                false,
                context.getString(R.string.path_shape_1)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_2,
                false,
                context.getString(R.string.path_shape_2)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_3,
                false,
                context.getString(R.string.path_shape_3)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_4,
                false,
                context.getString(R.string.path_shape_4)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_5,
                false,
                context.getString(R.string.path_shape_5)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_6,
                false,
                context.getString(R.string.path_shape_6)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_7,
                false,
                context.getString(R.string.path_shape_7)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_8,
                false,
                context.getString(R.string.path_shape_8)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_9,
                false,
                context.getString(R.string.path_shape_9)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_10,
                false,
                context.getString(R.string.path_shape_10)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_11,
                false,
                context.getString(R.string.path_shape_11)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_12,
                false,
                context.getString(R.string.path_shape_12)
            ),
            CustomBorderModel(
                R.drawable.ic_shape_13,
                false,
                context.getString(R.string.path_shape_13)
            )
        )
    }

    /**
     * Five guide steps. Each HowToUseModel takes the step text, the illustration drawable and the
     * step1 to step5 label, in that argument order, and all three use the same index.
     */
    fun customIcon(context: Context): List<HowToUseModel> {
        return mutableListOf(
            HowToUseModel(
                context.getString(R.string.custom_icon_step_1),
                R.drawable.ic_create_icons_1,
                context.getString(R.string.step1)
            ),
            HowToUseModel(
                context.getString(R.string.custom_icon_step_2),
                R.drawable.ic_create_icons_2,
                context.getString(R.string.step2)
            ),
            HowToUseModel(
                context.getString(R.string.custom_icon_step_3),
                R.drawable.ic_create_icons_3,
                context.getString(R.string.step3)
            ),
            HowToUseModel(
                context.getString(R.string.custom_icon_step_4),
                R.drawable.ic_create_icons_4,
                context.getString(R.string.step4)
            ),
            HowToUseModel(
                context.getString(R.string.custom_icon_step_5),
                R.drawable.ic_create_icons_5,
                context.getString(R.string.step5)
            )
        )
    }

    /**
     * Follows the same three-argument pattern as customIcon, with the set_widget texts and
     * ic_install_widgets drawables, again in five steps.
     */
    fun setWidget(context: Context): List<HowToUseModel> {
        return mutableListOf(
            HowToUseModel(
                context.getString(R.string.set_widget_step_1),
                R.drawable.ic_install_widgets_1,
                context.getString(R.string.step1)
            ),
            HowToUseModel(
                context.getString(R.string.set_widget_step_2),
                R.drawable.ic_install_widgets_2,
                context.getString(R.string.step2)
            ),
            HowToUseModel(
                context.getString(R.string.set_widget_step_3),
                R.drawable.ic_install_widgets_3,
                context.getString(R.string.step3)
            ),
            HowToUseModel(
                context.getString(R.string.set_widget_step_4),
                R.drawable.ic_install_widgets_4,
                context.getString(R.string.step4)
            ),
            HowToUseModel(
                context.getString(R.string.set_widget_step_5),
                R.drawable.ic_install_widgets_5,
                context.getString(R.string.step5)
            )
        )
    }

    /**
     * Has only four steps, so the labels stop at step4. The texts come from the set_them
     * resources.
     */
    fun getTheme(context: Context): List<HowToUseModel> {
        return mutableListOf(
            HowToUseModel(
                context.getString(R.string.set_them_step_1),
                R.drawable.ic_get_theme_1,
                context.getString(R.string.step1)
            ),
            HowToUseModel(
                context.getString(R.string.set_them_step_2),
                R.drawable.ic_get_theme_2,
                context.getString(R.string.step2)
            ),
            HowToUseModel(
                context.getString(R.string.set_them_step_3),
                R.drawable.ic_get_theme_3,
                context.getString(R.string.step3)
            ),
            HowToUseModel(
                context.getString(R.string.set_them_step_4),
                R.drawable.ic_get_theme_4,
                context.getString(R.string.step4)
            )
        )
    }

    /**
     * The first step reuses the set_them_step_2 text that getTheme also shows. After it,
     * remove_watermark_step_N is paired with ic_remove_water_(N+1) and label step(N+1).
     */
    fun getRemove(context: Context): List<HowToUseModel> {
        return mutableListOf(
            HowToUseModel(
                context.getString(R.string.set_them_step_2),
                R.drawable.ic_remove_water_1,
                context.getString(R.string.step1)
            ),
            HowToUseModel(
                context.getString(R.string.remove_watermark_step_1),
                R.drawable.ic_remove_water_2,
                context.getString(R.string.step2)
            ),
            HowToUseModel(
                context.getString(R.string.remove_watermark_step_2),
                R.drawable.ic_remove_water_3,
                context.getString(R.string.step3)
            ),
            HowToUseModel(
                context.getString(R.string.remove_watermark_step_3),
                R.drawable.ic_remove_water_4,
                context.getString(R.string.step4)
            ),
            HowToUseModel(
                context.getString(R.string.remove_watermark_step_4),
                R.drawable.ic_remove_water_5,
                context.getString(R.string.step5)
            )
        )
    }
}
