/* Stand-in for drake StateLayout (not served here): the layouts every StateLayout shows by default. */
package com.drake.statelayout

import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = 0

    @LayoutRes
    @JvmStatic
    var loadingLayout: Int = 0

    @LayoutRes
    @JvmStatic
    var errorLayout: Int = 0
}
