package unnamed;

/** Writes a JvmType as a JVM descriptor: "[" + element for arrays, the primitive's letter, "L" + name + ";". */
public final class JvmTypeRenderer {
    public static final JvmTypeRenderer INSTANCE = new JvmTypeRenderer();

    private JvmTypeRenderer() {
    }

    public String render(JvmType type) {
        if (type instanceof JvmType.AppContext) {
            return "[" + render(((JvmType.AppContext) type).elementType);
        }
        if (type instanceof JvmType.WeatherSpacer) {
            JvmType.WeatherSpacer primitive = (JvmType.WeatherSpacer) type;
            return primitive.jvmPrimitiveType == null ? "V" : primitive.jvmPrimitiveType.getDesc();
        }
        return "L" + ((JvmType.Object) type).internalName + ";";
    }
}
