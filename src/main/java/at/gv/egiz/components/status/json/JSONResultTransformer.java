/*
 * Turns one test result or an array of them into JSON bytes with Jackson, writes them to a
 * caller's stream and returns the byte count.
 */
package at.gv.egiz.components.status.json;

import at.gv.egiz.components.status.api.IResultTransformer;
import at.gv.egiz.components.status.api.ITestResult;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.OutputStream;

public class JSONResultTransformer implements IResultTransformer {

	public static final String NAME = "JSON";
	public static final String MIMETYPE = "application/json";
	public static final String ENCODING = "UTF-8";

	/**
	 * Shared by both write methods; Jackson emits UTF-8 bytes, matching ENCODING.
	 */
	private ObjectMapper mapper = new ObjectMapper();
	
	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getMimeType() {
		return MIMETYPE;
	}

	@Override
	public String getEncoding() {
		return ENCODING;
	}

	@Override
	public int writeResult(OutputStream os, ITestResult[] testResult) throws IOException {
		// Serializing fully before writing makes the return value the exact number of bytes
		// written; the stream is neither flushed nor closed here.
		byte[] data = mapper.writeValueAsBytes(testResult);
		os.write(data);
		return data.length; 
	}

	@Override
	public int writeResult(OutputStream os, ITestResult testResult) throws IOException {
		// Same path as the array overload, for a single result.
		byte[] data = mapper.writeValueAsBytes(testResult);
		os.write(data);
		return data.length; 
	}

}
