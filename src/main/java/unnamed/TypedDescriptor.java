package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedDescriptor extends BaseDescriptor {

	/** 
	 * Returns the type's kind.
	 * 
	 * @return the type's kind.
	 */
	@NotNull
	public ContentType getType();
	
	public boolean isExternal();

}
