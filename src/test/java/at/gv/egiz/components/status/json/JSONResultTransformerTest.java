/*
 * Checks the JSON transformer: one result becomes an object with its name, several become an array
 * in order, the returned count matches the bytes written, and an unmappable result throws
 * IOException.
 */
package at.gv.egiz.components.status.json;

import static org.junit.Assert.*;

import at.gv.egiz.components.status.api.ITestResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class JSONResultTransformerTest {

	public static class Result implements ITestResult {
		public String name;

		Result(String name) {
			this.name = name;
		}
	}

	private JSONResultTransformer transformer = new JSONResultTransformer();
	private ByteArrayOutputStream os = new ByteArrayOutputStream();

	@Test
	public void writesOneResultAndCountsBytes() throws Exception {
		int count = transformer.writeResult(os, new Result("Z\u00e4hler"));
		assertEquals("{\"name\":\"Z\u00e4hler\"}", os.toString(transformer.getEncoding()));
		assertEquals(os.size(), count);
	}

	@Test
	public void writesResultsAsArrayInOrder() throws Exception {
		// The text is 27 characters but 28 bytes, because the umlaut takes two bytes, so the count
		// is in bytes.
		assertEquals(28, transformer.writeResult(os, new ITestResult[] { new Result("\u00e4"), new Result("b") }));
		assertEquals("[{\"name\":\"\u00e4\"},{\"name\":\"b\"}]", os.toString(transformer.getEncoding()));
	}

	@Test
	public void unmappableResultWritesNothing() {
		assertThrows(IOException.class, () -> transformer.writeResult(os, new ITestResult() {
		}));
		// The failure must leave the stream empty, with no partial output.
		assertEquals(0, os.size());
	}

}
