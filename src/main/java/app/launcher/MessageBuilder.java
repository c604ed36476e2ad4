/*
 * Mutable holder of optional display attributes, each either text or a resource id, plus a mutable
 * message created in the constructor from a protobuf default instance. Callers fill fields
 * directly or through the setters. A null field means that attribute was never supplied, so
 * readers must check before using it.
 */
package app.launcher;

public final class MessageBuilder {
	/**
	 * Every attribute starts as null to mark it unset. Text and resource-id variants of the same
	 * attribute are separate fields, and nothing here keeps them consistent.
	 */
	public Boolean enabled = null;
	public byte[] imageBytes = null;
	public CharSequence title = null;
	public IconData icon = null;
	public Integer labelResId = null;
	public Integer descriptionResId = null;
	public Integer nameResId = null;
	public Integer iconResId = null;
	public CharSequence label = null;
	public Integer titleResId = null;
	public Integer visibleResId = null;
	public Integer tooltipResId = null;
	public CharSequence name = null;
	public CharSequence description = null;
	public Integer textResId = null;

	public Integer hintResId = null;
	public CharSequence tooltip = null;
	public Integer iconTintResId = null;
	public CharSequence subtitle = null;
	public Integer subtitleResId = null;

	public CharSequence summary = null;
	public CharSequence hint = null;

	/** The message this builds, when made for a protobuf message type (SettingsProto). */
	public LiteMessageBase message = null;

	public MessageBuilder(LiteMessageBase defaultInstance) {
		// Field initializers run first, so message is briefly null before this replaces it. The
		// new mutable instance comes from dynamicMethod with NEW_MUTABLE_INSTANCE on the default
		// instance, and a null default instance throws NullPointerException.
		this.message = (LiteMessageBase) defaultInstance.dynamicMethod(LiteMessageBase.NEW_MUTABLE_INSTANCE);
	}

	public final void setLabel(CharSequence label) {
		this.label = label;
	}

	public final void setIconResId(Integer integer) {
		iconResId = integer;
	}

	public final void setTextResId(Integer textResId) {
		this.textResId = textResId;
	}

	public final void setLabelResId(Integer integer) {
		labelResId = integer;
	}
}
