package org.calretra.android.data.interactor

/**
 * Un bloc de messe prêt à afficher : soit du HTML brut,
 * soit une prière eucharistique décomposée en plusieurs blocs HTML.
 */
sealed interface MassSection {
    /** Section de messe affichable comme un seul bloc HTML. */
    data class Html(val html: String) : MassSection

    /** Prière eucharistique, un morceau HTML par bloc. */
    data class EucharisticPrayer(val htmlBlocks: List<String>) : MassSection
}
