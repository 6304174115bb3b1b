/* Stand-in for drake Net (not served here): the same scopeNetLife under the import some files use. */
package androidx.lifecycle

import com.drake.net.utils.scopeNetLife as netLife
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun ViewModel.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job = netLife(block)
