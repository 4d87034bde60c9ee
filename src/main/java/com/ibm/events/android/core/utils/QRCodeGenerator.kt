package com.ibm.events.android.core.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import timber.log.Timber

/**
 * Utility object for generating QR codes.
 */
object QRCodeGenerator {

    /**
     * Generates a QR code bitmap from the given content
     * @param content The text content to encode in the QR code
     * @param size The size of the QR code in pixels (width and height)
     * @param foregroundColor The color of the QR code modules (default: black)
     * @param backgroundColor The background color of the QR code (default: white)
     * @return Bitmap containing the generated QR code, or null if generation fails
     */
    fun generateQRCode(
        content: String,
        size: Int = 512,
        foregroundColor: Int = android.graphics.Color.BLACK,
        backgroundColor: Int = android.graphics.Color.WHITE
    ): Bitmap? {
        // Any encoding failure, e.g. empty content, yields null instead of an exception.
        return try {
            val hints = hashMapOf<EncodeHintType, Any>()
            // Level H tolerates about 30% damage, at the cost of a denser code.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // A one-module quiet zone leaves more of size for the code itself.
            hints[EncodeHintType.MARGIN] = 1

            val qrCodeWriter = QRCodeWriter()
            val bitMatrix = qrCodeWriter.encode(
                content,
                BarcodeFormat.QR_CODE,
                size,
                size,
                hints
            )

            // Dimensions come from the matrix, not from size, since the writer can enlarge the
            // output to fit the code.
            val width = bitMatrix.width
            val height = bitMatrix.height
            // Row-major ARGB pixels, indexed y * width + x, matching the stride of width passed to
            // setPixels.
            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix[x, y]) {
                        foregroundColor
                    } else {
                        backgroundColor
                    }
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (e: Exception) {
            Timber.e(e, "Failed to generate QR code")
            null
        }
    }
}
