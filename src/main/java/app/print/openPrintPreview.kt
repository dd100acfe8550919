@file:JvmName("PrintPreviews")

package app.print

import androidx.appcompat.app.AppCompatActivity
import app.util2.openPrintPreview as openPreview

/**
 * Opens the print preview of [texts] from this activity (see app.util2's openPrintPreview, which
 * hands them to PrintPreviewActivity under "KEY_TEXTS").
 */
fun AppCompatActivity.openPrintPreview(texts: List<String>) = openPreview(texts.toMutableList<String?>())
