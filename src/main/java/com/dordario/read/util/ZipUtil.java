/*
 * Turns a string into Base64 text of its gzipped UTF-8 bytes, and turns such text back into the
 * string. uncompress only accepts text in the form compress produces.
 */
package com.dordario.read.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Text compression: gzip of the UTF-8 bytes, as Base64 text.
 */
public class ZipUtil {

	public static String compress(String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
			gzip.write(text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The bytes are read only after the try block has closed the gzip stream. Closing writes
		// the last compressed block and the trailer, so reading inside the block would give
		// truncated data.
		return Base64.getEncoder().encodeToString(out.toByteArray());
	}

	public static String uncompress(String text) throws IOException {
		// Text that is not valid Base64 throws IllegalArgumentException here, before any
		// decompression starts.
		byte[] data = Base64.getDecoder().decode(text);
		// Valid Base64 that is not gzip data fails here with an IOException.
		try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
			return new String(gzip.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
