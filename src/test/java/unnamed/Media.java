/*
 * Writes short media files to temporary files and returns their file URIs. tone() supplies 16-bit
 * little-endian mono samples. wav() puts a 44-byte PCM header in front of them, and mkv() nests
 * elements built by el() into a Matroska document with one subtitle track and, optionally, two
 * audio tracks.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Short media written for the tests: a mono 8 kHz tone as WAV, and as Matroska with two audio languages and subtitles. */
final class Media {
    private static final int RATE = 8000;

    private static byte[] tone(int seconds) {
        // Uses two bytes per sample: 8 s gives 64000 samples in a 128000-byte array, and 0 s gives
        // an empty one.
        ByteBuffer samples = ByteBuffer.allocate(RATE * seconds * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < RATE * seconds; i++) samples.putShort((short) (Math.sin(i / 10.0) * 8000));
        return samples.array();
    }

    static String wav(int seconds) throws IOException {
        byte[] data = tone(seconds);
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts the 36 header bytes after the first eight, plus the data; for one
        // 16-bit channel the byte rate is RATE * 2 and the block align is 2.
        header.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data.length);
        return write(".wav", header.array(), data);
    }

    /** With audio, two PCM tracks (eng, spa) beside the subtitles; without, subtitles alone, whose clock is the player's own. */
    static String mkv(int seconds, boolean audio) throws IOException {
        byte[] pcm = tone(audio ? seconds : 0);
        byte[] subtitles = el(0xA0, block(0xA1, 3, "Hello".getBytes(StandardCharsets.UTF_8)), el(0x9B, seconds * 1000));
        // Track numbers 1 and 2 in the blocks match the audio entries, and 3 matches the text
        // entry; without audio the cluster holds only the subtitle group.
        byte[] cluster = audio ? el(0x1F43B675, el(0xE7, 0), block(0xA3, 1, pcm), block(0xA3, 2, pcm), subtitles) : el(0x1F43B675, el(0xE7, 0), subtitles);
        byte[] text = el(0xAE, el(0xD7, 3), el(0x73C5, 3), el(0x83, 17), el(0x86, "S_TEXT/UTF8"), el(0x22B59C, "eng"));
        byte[] tracks = audio ? el(0x1654AE6B, audio(1, "eng"), audio(2, "spa"), text) : el(0x1654AE6B, text);
        byte[] info = el(0x1549A966, el(0x2AD7B1, 1000000), el(0x4489, ByteBuffer.allocate(8).putDouble(seconds * 1000.0).array()));
        return write(".mkv", el(0x1A45DFA3, el(0x4286, 1), el(0x42F7, 1), el(0x42F2, 4), el(0x42F3, 8), el(0x4282, "matroska"),
                el(0x4287, 2), el(0x4285, 2)), el(0x18538067, info, tracks, cluster));
    }

    private static byte[] audio(int number, String language) {
        return el(0xAE, el(0xD7, number), el(0x73C5, number), el(0x83, 2), el(0x86, "A_PCM/INT/LIT"), el(0x22B59C, language),
                el(0xE1, el(0xB5, ByteBuffer.allocate(8).putDouble(RATE).array()), el(0x9F, 1), el(0x6264, 16)));
    }

    private static byte[] block(int id, int track, byte[] data) {
        // The first byte sets the top bit over the track number, so track must stay below 128; the
        // data follows the four header bytes.
        return el(id, new byte[]{(byte) (0x80 | track), 0, 0, (byte) 0x80}, data);
    }

    /**
     * Turns each part into bytes: a String as UTF-8, an Integer as four big-endian bytes, and
     * anything else must already be a byte[]. The ID is written without its leading zero bytes,
     * followed by an eight-byte size whose top byte is 0x01. For example, el(0xE7, 0) gives one ID
     * byte, the size 0x0100000000000004 and four zero bytes: 13 bytes in all.
     */
    private static byte[] el(int id, Object... parts) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        for (Object part : parts) {
            byte[] bytes = part instanceof String ? ((String) part).getBytes(StandardCharsets.UTF_8)
                    : part instanceof Integer ? ByteBuffer.allocate(4).putInt((Integer) part).array() : (byte[]) part;
            payload.write(bytes, 0, bytes.length);
        }
        // Sized for the widest case of four ID bytes plus eight size bytes; copyOf then trims the
        // array to what was written.
        ByteBuffer out = ByteBuffer.allocate(4 + 8 + payload.size());
        for (int shift = 24; shift >= 0; shift -= 8) if ((id >>> shift) != 0) out.put((byte) (id >>> shift));
        out.putLong(0x0100000000000000L | payload.size()).put(payload.toByteArray());
        return java.util.Arrays.copyOf(out.array(), out.position());
    }

    private static String write(String suffix, byte[]... parts) throws IOException {
        File file = File.createTempFile("media", suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (byte[] part : parts) out.write(part);
        }
        return file.toURI().toString();
    }
}
