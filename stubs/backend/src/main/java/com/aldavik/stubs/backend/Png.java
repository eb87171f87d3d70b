/*
 * Stands in for the image files of the app's backend (pictures the data names, the picture code of
 * the SMS login): PNG images written by hand, without java.awt, so it also works headless.
 */
package com.aldavik.stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Builds PNG images as byte arrays from an RGB buffer of width*height*3 bytes. solid fills the
 * buffer with one colour taken from the seed's hash. code draws each digit's glyph as blocks of
 * four pixels through fill, adds lines and dots, and takes every random choice from the given
 * Random; a character outside 0-9 indexes outside DIGITS and throws. encode deflates the rows,
 * each after a filter byte 0, into IHDR, IDAT and IEND chunks, each with a CRC32 over its type and
 * data.
 */
final class Png {

    /** 5x7 glyphs of the digits 0-9, one string of five bits per row. */
    private static final String[][] DIGITS = {
            {"01110", "10001", "10011", "10101", "11001", "10001", "01110"},
            {"00100", "01100", "00100", "00100", "00100", "00100", "01110"},
            {"01110", "10001", "00001", "00010", "00100", "01000", "11111"},
            {"11111", "00010", "00100", "00010", "00001", "10001", "01110"},
            {"00010", "00110", "01010", "10010", "11111", "00010", "00010"},
            {"11111", "10000", "11110", "00001", "00001", "10001", "01110"},
            {"00110", "01000", "10000", "11110", "10001", "10001", "01110"},
            {"11111", "00001", "00010", "00100", "01000", "01000", "01000"},
            {"01110", "10001", "10001", "01110", "10001", "10001", "01110"},
            {"01110", "10001", "10001", "01111", "00001", "00010", "01100"},
    };

    private Png() {
    }

    /** A solid image whose colour follows from the seed (the same name always gives the same colour). */
    static byte[] solid(int width, int height, String seed) {
        int h = seed.hashCode();
        int r = 90 + ((h >>> 16) & 0x7f), g = 90 + ((h >>> 8) & 0x7f), b = 90 + (h & 0x7f);
        byte[] rgb = new byte[width * height * 3];
        for (int i = 0; i < rgb.length; i += 3) {
            rgb[i] = (byte) r;
            rgb[i + 1] = (byte) g;
            rgb[i + 2] = (byte) b;
        }
        return encode(width, height, rgb);
    }

    /** The picture of a numeric code: scaled glyphs on a light background, with noise dots and lines. */
    static byte[] code(String code, Random random) {
        int scale = 4, width = 30 + code.length() * 28, height = 44;
        byte[] rgb = new byte[width * height * 3];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = (byte) (225 + random.nextInt(25));
        }
        for (int n = 0; n < code.length(); n++) {
            String[] glyph = DIGITS[code.charAt(n) - '0'];
            int x0 = 15 + n * 28 + random.nextInt(4), y0 = 6 + random.nextInt(6);
            int cr = random.nextInt(120), cg = random.nextInt(120), cb = random.nextInt(120);
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if (glyph[row].charAt(col) == '1') {
                        fill(rgb, width, height, x0 + col * scale, y0 + row * scale, scale, cr, cg, cb);
                    }
                }
            }
        }
        for (int k = 0; k < 3; k++) {
            int y = random.nextInt(height), dy = random.nextInt(9) - 4;
            for (int x = 0; x < width; x++) {
                fill(rgb, width, height, x, y + dy * x / width, 1, 150, 150, 150);
            }
        }
        for (int k = 0; k < 60; k++) {
            fill(rgb, width, height, random.nextInt(width), random.nextInt(height), 1, 100, 100, 100);
        }
        return encode(width, height, rgb);
    }

    private static void fill(byte[] rgb, int width, int height, int x, int y, int size, int r, int g, int b) {
        for (int yy = y; yy < y + size; yy++) {
            for (int xx = x; xx < x + size; xx++) {
                if (xx >= 0 && yy >= 0 && xx < width && yy < height) {
                    int i = (yy * width + xx) * 3;
                    rgb[i] = (byte) r;
                    rgb[i + 1] = (byte) g;
                    rgb[i + 2] = (byte) b;
                }
            }
        }
    }

    private static byte[] encode(int width, int height, byte[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0); // filter: none
                    z.write(rgb, y * width * 3, width * 3);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, truecolour, deflate, no filter, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
