package com.dramelio.rosario;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * One record store whose records 1 to size each hold one Storable.
 */
public class RecordStorage {
	private RecordStore store;

	public RecordStorage(int size) {
		try {
			store = RecordStore.openRecordStore("Rosario2", true);
			while (store.getNumRecords() < size) {
				store.addRecord(null, 0, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A record never written leaves x as it is.
	 */
	public void load(int slot, Storable x) throws Exception {
		byte[] data = store.getRecord(slot);
		if (data != null && data.length > 0) {
			x.read(new DataInputStream(new ByteArrayInputStream(data)));
		}
	}

	public void save(int slot, Storable x) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		x.write(new DataOutputStream(bytes));
		store.setRecord(slot, bytes.toByteArray(), 0, bytes.size());
	}
}
