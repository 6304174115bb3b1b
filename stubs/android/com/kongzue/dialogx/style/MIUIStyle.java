/* Stand-in for DialogX's MIUIStyle (not served here): hands on to the Material style DialogX ships. */
package com.kongzue.dialogx.style;

/**
 * Looks like DialogX's Material style; the real MIUIStyle gives dialogs their own MIUI-like
 * layouts.
 */
public class MIUIStyle extends MaterialStyle {
}
