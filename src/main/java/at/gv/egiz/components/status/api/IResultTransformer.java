/*
 * Contract for writing one or many test results to an output stream in a named format, with its
 * MIME type and encoding.
 */
package at.gv.egiz.components.status.api;

import java.io.IOException;
import java.io.OutputStream;

public interface IResultTransformer {

	String getName();

	String getMimeType();

	String getEncoding();

	int writeResult(OutputStream os, ITestResult[] testResult) throws IOException;

	int writeResult(OutputStream os, ITestResult testResult) throws IOException;

}
