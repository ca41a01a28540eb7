/*
 * Provides fixed, in-memory tables of order-of-mass content in English and Spanish and returns one
 * of them chosen by a boolean. Each table is a list of OomCategory values built from an integer
 * id, a title and an ordered map from section title to a relative HTML page path. All data lives
 * in the companion object, so it is built once and the same lists are handed to every caller;
 * nothing is read from disk, network or database here. Callers reach it as
 * OomRepo.getOomCategories without creating an instance.
 */
package org.calretra.android.data.repo

import org.calretra.android.data.entity.OomCategory

/**
 * Holds no instance state; the class body is only a namespace for its companion object.
 */
class OomRepo {

    /**
     * Its properties are initialised together on first use of the companion, so both language
     * tables exist after any call to getOomCategories, even if only one is ever requested.
     */
    companion object {
        private val oomCategoriesEn = listOf(
                OomCategory(
                        0, "The Order of Mass",
                        linkedMapOf(
                            "Introductory Rites" to "order_of_mass/01_The_Order_of_Mass/01_01_Introductory_Rites.html",
                            "Liturgy of the Word" to "order_of_mass/01_The_Order_of_Mass/01_02_Liturgy_of_the_Word.html",
                            "Liturgy of the Eucharist" to "order_of_mass/01_The_Order_of_Mass/01_03_Liturgy_of_the_Eucharist.html",
                            "Eucharistic Prayer I" to "order_of_mass/01_The_Order_of_Mass/01_04_Eucharistic_Prayer_I.html",
                            "Eucharistic Prayer II" to "order_of_mass/01_The_Order_of_Mass/01_05_Eucharistic_Prayer_II.html",
                            "Eucharistic Prayer III" to "order_of_mass/01_The_Order_of_Mass/01_06_Eucharistic_Prayer_III.html",
                            "Eucharistic Prayer IV" to "order_of_mass/01_The_Order_of_Mass/01_07_Eucharistic_Prayer_IV.html",
                            "Communion Rite" to "order_of_mass/01_The_Order_of_Mass/01_08_Communion_Rite.html",
                            "Concluding Rites" to "order_of_mass/01_The_Order_of_Mass/01_09_Concluding_Rites.html"
                        )
                ),
                OomCategory(
                        1, "Christmas Season",
                        linkedMapOf(
                            "Introductory Rites" to "order_of_mass/02_For_the_Christmas_Season/02_01_Introductory_Rites.html",
                            "Liturgy of the Word" to "order_of_mass/02_For_the_Christmas_Season/02_02_Liturgy_of_the_Word.html",
                            "Liturgy of the Eucharist" to "order_of_mass/02_For_the_Christmas_Season/02_03_Liturgy_of_the_Eucharist.html",
                            "Eucharistic Prayer I" to "order_of_mass/02_For_the_Christmas_Season/02_04_Eucharistic_Prayer_I.html",
                            "Eucharistic Prayer II" to "order_of_mass/02_For_the_Christmas_Season/02_05_Eucharistic_Prayer_II.html",
                            "Eucharistic Prayer III" to "order_of_mass/02_For_the_Christmas_Season/02_06_Eucharistic_Prayer_III.html",
                            "Eucharistic Prayer IV" to "order_of_mass/02_For_the_Christmas_Season/02_07_Eucharistic_Prayer_IV.html",
                            "Communion Rite" to "order_of_mass/02_For_the_Christmas_Season/02_08_Communion_Rite.html",
                            "Concluding Rites" to "order_of_mass/02_For_the_Christmas_Season/02_09_Concluding_Rites.html"
                        )
                ),
                OomCategory(
                        2,
                        "Easter Triduum",
                        linkedMapOf(
                            "Introductory Rites" to "order_of_mass/03_For_the_Easter_Triduum/03_01_Introductory_Rites.html",
                            "Liturgy of the Word" to "order_of_mass/03_For_the_Easter_Triduum/03_02_Liturgy_of_the_Word.html",
                            "Liturgy of the Eucharist" to "order_of_mass/03_For_the_Easter_Triduum/03_03_Liturgy_of_the_Eucharist.html",
                            "Eucharistic Prayer I" to "order_of_mass/03_For_the_Easter_Triduum/03_04_Eucharistic_Prayer_I.html",
                            "Eucharistic Prayer II" to "order_of_mass/03_For_the_Easter_Triduum/03_05_Eucharistic_Prayer_II.html",
                            "Eucharistic Prayer III" to "order_of_mass/03_For_the_Easter_Triduum/03_06_Eucharistic_Prayer_III.html",
                            "Eucharistic Prayer IV" to "order_of_mass/03_For_the_Easter_Triduum/03_07_Eucharistic_Prayer_IV.html",
                            "Communion Rite" to "order_of_mass/03_For_the_Easter_Triduum/03_08_Communion_Rite.html",
                            "Concluding Rites" to "order_of_mass/03_For_the_Easter_Triduum/03_09_Concluding_Rites.html"
                        )
                ),
                OomCategory(
                        3, "Easter Season",
                        linkedMapOf(
                            "Introductory Rites" to "order_of_mass/04_For_the_Easter_Season/04_01_Introductory_Rites.html",
                            "Liturgy of the Word" to "order_of_mass/04_For_the_Easter_Season/04_02_Liturgy_of_the_Word.html",
                            "Liturgy of the Eucharist" to "order_of_mass/04_For_the_Easter_Season/04_03_Liturgy_of_the_Eucharist.html",
                            "Eucharistic Prayer I" to "order_of_mass/04_For_the_Easter_Season/04_04_Eucharistic_Prayer_I.html",
                            "Eucharistic Prayer II" to "order_of_mass/04_For_the_Easter_Season/04_05_Eucharistic_Prayer_II.html",
                            "Eucharistic Prayer III" to "order_of_mass/04_For_the_Easter_Season/04_06_Eucharistic_Prayer_III.html",
                            "Eucharistic Prayer IV" to "order_of_mass/04_For_the_Easter_Season/04_07_Eucharistic_Prayer_IV.html",
                            "Communion Rite" to "order_of_mass/04_For_the_Easter_Season/04_08_Communion_Rite.html",
                            "Concluding Rites" to "order_of_mass/04_For_the_Easter_Season/04_09_Concluding_Rites.html"
                        )
                )
        )

        /**
         * Uses the same ids 0 to 3 as the English list, with Spanish titles, but only six sections
         * per category: there are no entries for Eucharistic Prayers II to IV, so file numbers
         * jump from 01_04 to 01_08. All four categories map to identical paths in the
         * 01_The_Order_of_Mass_es folder, so they differ only in their titles. Code that walks
         * sections by position cannot assume the nine entries of the English list, and since every
         * key is translated, a section title from one list never matches a key in the other.
         */
        private val oomCategoriesSp = listOf(
                OomCategory(
                        0, "Ordinario de la Misa",
                        linkedMapOf(
                            "Ritos Introductorios" to "order_of_mass/01_The_Order_of_Mass_es/01_01_Introductory_Rites.html",
                            "Liturgia de la Palabra" to "order_of_mass/01_The_Order_of_Mass_es/01_02_Liturgy_of_the_Word.html",
                            "Liturgia Eucarística" to "order_of_mass/01_The_Order_of_Mass_es/01_03_Liturgy_of_the_Eucharist.html",
                            "Plegaria Eucarística I" to "order_of_mass/01_The_Order_of_Mass_es/01_04_Eucharistic_Prayer_I.html",
                            "Rito de la Comunión" to "order_of_mass/01_The_Order_of_Mass_es/01_08_Communion_Rite.html",
                            "Rito de Conclusión" to "order_of_mass/01_The_Order_of_Mass_es/01_09_Concluding_Rites.html"
                        )
                ),
                OomCategory(
                        1, "Navidad",
                        linkedMapOf(
                            "Ritos Introductorios" to "order_of_mass/01_The_Order_of_Mass_es/01_01_Introductory_Rites.html",
                            "Liturgia de la Palabra" to "order_of_mass/01_The_Order_of_Mass_es/01_02_Liturgy_of_the_Word.html",
                            "Liturgia Eucarística" to "order_of_mass/01_The_Order_of_Mass_es/01_03_Liturgy_of_the_Eucharist.html",
                            "Plegaria Eucarística I" to "order_of_mass/01_The_Order_of_Mass_es/01_04_Eucharistic_Prayer_I.html",
                            "Rito de la Comunión" to "order_of_mass/01_The_Order_of_Mass_es/01_08_Communion_Rite.html",
                            "Rito de Conclusión" to "order_of_mass/01_The_Order_of_Mass_es/01_09_Concluding_Rites.html"
                        )
                ),
                OomCategory(
                        2,
                        "Triduo pascual",
                        linkedMapOf(
                            "Ritos Introductorios" to "order_of_mass/01_The_Order_of_Mass_es/01_01_Introductory_Rites.html",
                            "Liturgia de la Palabra" to "order_of_mass/01_The_Order_of_Mass_es/01_02_Liturgy_of_the_Word.html",
                            "Liturgia Eucarística" to "order_of_mass/01_The_Order_of_Mass_es/01_03_Liturgy_of_the_Eucharist.html",
                            "Plegaria Eucarística I" to "order_of_mass/01_The_Order_of_Mass_es/01_04_Eucharistic_Prayer_I.html",
                            "Rito de la Comunión" to "order_of_mass/01_The_Order_of_Mass_es/01_08_Communion_Rite.html",
                            "Rito de Conclusión" to "order_of_mass/01_The_Order_of_Mass_es/01_09_Concluding_Rites.html"
                        )
                ),
                OomCategory(
                        3, "Pascua",
                        linkedMapOf(
                            "Ritos Introductorios" to "order_of_mass/01_The_Order_of_Mass_es/01_01_Introductory_Rites.html",
                            "Liturgia de la Palabra" to "order_of_mass/01_The_Order_of_Mass_es/01_02_Liturgy_of_the_Word.html",
                            "Liturgia Eucarística" to "order_of_mass/01_The_Order_of_Mass_es/01_03_Liturgy_of_the_Eucharist.html",
                            "Plegaria Eucarística I" to "order_of_mass/01_The_Order_of_Mass_es/01_04_Eucharistic_Prayer_I.html",
                            "Rito de la Comunión" to "order_of_mass/01_The_Order_of_Mass_es/01_08_Communion_Rite.html",
                            "Rito de Conclusión" to "order_of_mass/01_The_Order_of_Mass_es/01_09_Concluding_Rites.html"
                        )
                )
        )

        /**
         * Picks the English table when isEnglish is true and the Spanish one otherwise; no other
         * language exists here. Each call returns the same list object without copying, so
         * anything changed through its contents is seen by every later caller.
         */
        fun getOomCategories(isEnglish: Boolean): List<OomCategory> {
            return if (isEnglish) oomCategoriesEn else oomCategoriesSp
        }
    }
}
