package com.dramelio.rosario;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * What RecordStorage writes to and reads from one record.
 */
public interface Storable {
	void write(DataOutputStream out) throws IOException;

	void read(DataInputStream in) throws IOException;
}
