/*
 * Value object that wraps a member signature string built from a name and a descriptor. Field
 * signatures put the descriptor directly after the name. Method signatures pass name, '#' and desc
 * to WeatherTextHelper.concatCharJoin. fromSignature chooses between the two by the
 * SignatureSource subtype. Equality and hashing depend only on the string, so instances work as
 * map or set keys.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MemberSignature {
    @NotNull
    public final String signature;

    /**
     * The Context2 argument is not stored, and the factories below pass null.
     */
    public MemberSignature(String str, Context2 context2) {
        this.signature = str;
    }

    @JvmStatic
    @NotNull
    public static final MemberSignature fromNameAndDesc(@NotNull String name, @NotNull String desc) {
        Intrinsics.checkNotNullParameter((Object) name, "name");
        Intrinsics.checkNotNullParameter((Object) desc, "desc");
        // Example: name "x" and desc "I" give the signature "xI".
        return new MemberSignature(kotlin.jvm.internal.Intrinsics.stringPlus(name, desc), null);
    }

    @JvmStatic
    @NotNull
    public static final MemberSignature fromMethodNameAndDesc(@NotNull String name, @NotNull String desc) {
        Intrinsics.checkNotNullParameter((Object) name, "name");
        Intrinsics.checkNotNullParameter((Object) desc, "desc");
        return new MemberSignature(WeatherTextHelper.concatCharJoin(name, '#', desc), null);
    }

    @JvmStatic
    @NotNull
    public static final MemberSignature fromSignature(@NotNull SignatureSource signature) {
        Intrinsics.checkNotNullParameter((Object) signature, "signature");
        // Field is tested first, and any subtype other than Field or Method ends in
        // NoWhenBranchMatchedException.
        if (signature instanceof SignatureSource.Field) {
            return fromNameAndDesc(signature.getName(), signature.getDesc());
        }
        if (signature instanceof SignatureSource.Method) {
            return fromMethodNameAndDesc(signature.getName(), signature.getDesc());
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NotNull
    public String toString() {
      return WeatherTextHelper.appendStringChar(WeatherTextHelper.newBuilderOf("MemberSignature(signature="), this.signature, ')');
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal signature strings make instances equal, matching hashCode below, which hashes the
        // same string.
        return this == other || ((other instanceof MemberSignature) && kotlin.jvm.internal.Intrinsics.areEqual(this.signature, ((MemberSignature) other).signature));
    }

    @Override
    public int hashCode() {
        return this.signature.hashCode();
    }
}
