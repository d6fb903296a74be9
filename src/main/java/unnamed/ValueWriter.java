/*
 * Writer that stores a holder's value into the inherited target under the key that KeyMapper
 * derives from the index.
 */
package unnamed;

public class ValueWriter extends BaseWriter {

	public ValueWriter() {
	}

	@Override
	public void write(int index, ValueHolder value) {
		ObjectStore.put(target, KeyMapper.toKey(index), value.getValue());
	}

	public ValueWriter(WriterState state) {
		super(state);
	}
	
}
