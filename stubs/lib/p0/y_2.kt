// Stand-in for navigation's Kotlin-internal NavOptions constructor (obfuscated p0.y_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package p0

import androidx.navigation.NavOptions

fun y_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int
): NavOptions = throw UnsupportedOperationException("stand-in")
