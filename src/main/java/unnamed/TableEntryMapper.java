/*
 * Function that wraps each Map.Entry it receives in a WrappedTableEntry bound to the table object
 * given at construction. Mapping many entries through one instance gives wrapped entries that all
 * share that owner.
 */
package unnamed;

import com.google.common.collect.StandardTable;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class TableEntryMapper implements Function {
    public final StandardTable.u6b1au8070u77d8u77d8u8975u8975u6b1au7e92u8975u6b1au7e92u77d8u7e92 cellRef;
    @Override
    public final Object apply(Object obj) {
        StandardTable.u6b1au8070u77d8u77d8u8975u8975u6b1au7e92u8975u6b1au7e92u77d8u7e92 owner = this.cellRef;
        Map.Entry entry = (Map.Entry) obj;
        // A null owner is only caught here, on each apply, not at construction.
        Objects.requireNonNull(owner);
        return new WrappedTableEntry(owner, entry);
    }

    public TableEntryMapper(StandardTable.u6b1au8070u77d8u77d8u8975u8975u6b1au7e92u8975u6b1au7e92u77d8u7e92 tableCellRef) {
        this.cellRef = tableCellRef;
    }
}
