/*
 * Decodes a bitmap that holds only a MaxiCode symbol. decode demands the PURE_BARCODE hint,
 * binarises the image and passes it to extractBits, which samples a fixed 30x33 module grid from
 * the bounding box of the black pixels. The shared Decoder then turns that grid into text, and the
 * reader wraps the text, raw bytes and any error-correction level into a Result with no result
 * points.
 */
package barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements Reader {

    public static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];

    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;

    public final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        // Passes null hints, which the overload below rejects with NotFoundException.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws ChecksumException, FormatException, NotFoundException {
        // Only the key's presence is checked, never its value; without it the call fails rather
        // than searching the image for a symbol.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }

        BitMatrix bits = extractBits(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                EMPTY_RESULT_POINTS,
                BarcodeFormat.MAXICODE);

        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }

    /** 从纯条码图像中按 30x33 网格采样出 MaxiCode 的模块矩阵，奇数行错开半个模块。 */
    public static BitMatrix extractBits(BitMatrix image) throws NotFoundException {
        final int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Reads the vertical centre of each row band: with height 66, row 0 samples top + (0 +
            // 33) / 33 = top + 1.
            int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Odd rows shift right by half a cell and the clamp keeps that shift inside the
                // box: width 60, y 1, x 29 gives (1740 + 30 + 30) / 30 = 60, clamped to 59.
                int ix = left + Math.min(
                        (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH, width - 1);
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

}
