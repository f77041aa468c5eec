/*
 * Reads a UTF-8 string stored at the tail of a file by working backward from the end.
 * readApkComment checks the last bytes against endMarker, then uses readLittleEndianShort to get
 * the payload length stored just before the marker, and reads that many bytes before it.
 */
package com.bytedance.hume.readapk.comment;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ApkCommentReader {

    /**
     * The file's last bytes must equal this sequence, and its length sets how far back from the
     * end the marker is read.
     */
    static final byte[] endMarker = {108, 116, 108, 111, 118, 101, 122, 104};

    /**
     * Decodes two bytes as a signed little-endian short, so bytes 0x0A 0x00 give 10, while a
     * second byte of 0x80 or more gives a negative value.
     */
    private static short readLittleEndianShort(DataInput in) throws IOException {
        byte[] bytes = new byte[2];
        in.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }


    private static boolean isEndMarker(byte[] end) {
        if (end.length != endMarker.length) {
            return false;
        }
        for (int i = 0; i < endMarker.length; ++i) {
            if (end[i] != endMarker[i]) {
                return false;
            }
        }
        return true;
    }


    /**
     * Reads a UTF-8 payload stored at the end of the file, laid out as
     * payload, 2-byte little-endian payload length, end marker.
     * Returns "" when the marker is missing or the length is not positive,
     * and null when reading fails.
     */
    public static String readApkComment(File apk) {
        String comment = null;
        RandomAccessFile in = null;
        try {
            in = new RandomAccessFile(apk, "r");
            long length = in.length();

            byte[] end = new byte[endMarker.length];
            // For a 100-byte file and the 8-byte marker, this reads offsets 92 to 99; a file
            // shorter than the marker makes the offset negative, which throws and leads to null.
            in.seek(length - end.length);
            in.readFully(end);
            if (isEndMarker(end)) {
                in.seek(length - end.length - 2);
                short commentLength = readLittleEndianShort(in);
                // Lengths above 32767 wrap to negative in the signed short and also end here with
                // an empty string.
                if (commentLength <= 0) {
                    return "";
                }
                // Continuing with length 10, the payload is at offsets 80 to 89, directly before
                // the length bytes at 90 and 91.
                in.seek(length - end.length - 2 - commentLength);
                byte[] commentBytes = new byte[commentLength];
                in.readFully(commentBytes);
                comment = new String(commentBytes, "UTF-8");
            } else {
                return "";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return comment;
    }


}
