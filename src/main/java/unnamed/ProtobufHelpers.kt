@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.protobuf.BinaryWriter
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.LazyStringList

import java.io.IOException

// Moved unchanged from StringHelpers.kt: the outlined helpers that need protobuf-java, which is not
// on the class path yet. This file stays out of the build until it is (README names it).

@Suppress("UNCHECKED_CAST")
fun getDescriptorMessageType(key: Int): Any {
    // Throws IndexOutOfBoundsException when key is outside the descriptor's message type list.
    return DescriptorProtos.getDescriptor().messageTypes.get(key)
}

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun writeStringField(
    stringAdapter: LazyStringList,
    key: Int,
    codedOutput: CodedOutputStream,
    fieldId: Int,
    size: Int,
    fieldOffset: Int
): Int {
    // getRaw returns the stored element without converting it to String. The returned sum is
    // computed from the arguments only, not from the bytes written.
    GeneratedMessageV3.writeString(codedOutput, fieldId, stringAdapter.getRaw(key))
    return size + fieldOffset
}

@Suppress("UNCHECKED_CAST")
fun computeStringFieldSize(stringAdapter: LazyStringList, key: Int, offset: Int): Int =
    GeneratedMessageV3.computeStringSizeNoTag(stringAdapter.getRaw(key)) + offset

@Suppress("UNCHECKED_CAST")
fun writeLengthAndTag(writer: BinaryWriter, offset: Int, length: Int, tag: Int) {
    // protobuf's BinaryWriter fills its buffer back to front. Subtracting the earlier offset
    // yields the byte length of the field body written since then. The length must be written
    // before the tag so that the tag precedes the length in the final output.
    writer.writeVarint32(writer.totalBytesWritten - offset)
    writer.writeTag(length, tag)
}
