package flatbuffers;

import java.nio.ByteBuffer;

/**
 * Reads field offsets from the vtable of a table stored in a {@link ByteBuffer}.
 */
public class Table {
  public int position;
  public ByteBuffer buffer;
  public int vtableLength;
  public int vtableOffset;

  public Table() {
    // The shared supplier is created on first use
    if (ValueSupplier.instance == null) {
      // The no-argument constructor gives the shared instance kind 0.
      ValueSupplier.instance = new ValueSupplier();
    }
  }

  public final int getOffset(final int offset) {
    // Offsets at or past vtableLength give 0, meaning the field is absent. For example, with
    // vtableLength 8, offset 10 returns 0.
    return offset < vtableLength ? buffer.getShort(vtableOffset + offset) : 0;
  }
}
