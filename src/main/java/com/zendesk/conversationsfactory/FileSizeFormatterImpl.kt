/*
 * Formats a byte count as localized text. It picks the largest size unit whose multiplier is below
 * the count and divides the count down to that unit. It then fills that unit's string resource
 * with the number, formatted by a DecimalFormat pattern.
 */
package com.zendesk.conversationsfactory

import android.content.Context
import com.zendesk.conversations.model.FormattedFileSize
import com.zendesk.conversationsfactory.internal.model.FileSizeUnit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.DecimalFormat
import javax.inject.Inject

internal class FileSizeFormatterImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : FileSizeFormatter {

    override fun format(sizeInBytes: Long): FormattedFileSize {
        val fileUnit = getFileUnit(sizeInBytes)
        val textId = getTextId(fileUnit)
        // Long division drops any remainder, so the value passed to DecimalFormat is always a
        // whole number.
        val convertedSize = sizeInBytes fromBytes fileUnit
        val sizeText = context.getString(
            textId,
            DecimalFormat(ATTACHMENT_SIZE_FORMAT).format(convertedSize)
        )
        return FormattedFileSize(sizeText)
    }

    private infix fun Long.fromBytes(unit: FileSizeUnit): Long {
        return this / unit.multiplier
    }

    private fun getFileUnit(sizeInBytes: Long): FileSizeUnit {
        return FileSizeUnit.values()
            .sortedBy { it.multiplier }
            .lastOrNull { it.multiplier < sizeInBytes }
            ?: FileSizeUnit.BYTE
    }

    private fun getTextId(unit: FileSizeUnit): Int = when (unit) {
        FileSizeUnit.BYTE -> R.string.file_size_bytes
        FileSizeUnit.KILOBYTE -> R.string.file_size_kilobytes
        FileSizeUnit.MEGABYTE -> R.string.file_size_megabytes
        FileSizeUnit.GIGABYTE -> R.string.file_size_gigabytes
        FileSizeUnit.TERABYTE -> R.string.file_size_terabytes
    }

    companion object {
        private const val ATTACHMENT_SIZE_FORMAT = "#,##0.#"
    }
}
