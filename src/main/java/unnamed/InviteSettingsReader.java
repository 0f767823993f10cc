/*
 * Turns a JSON object from a JsonSource into an InviteSettings, reading three known keys through
 * shared per-type parsers and skipping any other key.
 */
package unnamed;

public class InviteSettingsReader implements Deserializer<InviteSettings, JsonSource>
{
	public static InviteSettingsReader instance;

	/**
	 * Creates one shared reader on the first call and returns that same instance on later calls.
	 */
	public static InviteSettingsReader getInstance()
	{
		if (instance == null)
		{
			instance = new InviteSettingsReader();
		}
		return instance;
	}

	@Override
	public InviteSettings read(JsonSource source) throws Exception
	{
		JsonTokenReader reader = source.getReader();
		// A non-container value is consumed so the reader moves past it, and null is returned
		// instead of a settings object.
		if (!reader.isContainer())
		{
			reader.skipValue();
			return null;
		}
		InviteSettings inviteSettings = new InviteSettings();
		reader.beginObject();
		while (reader.hasNext())
		{
			String name = reader.nextName();
			if (name.equals("AllowAdminCreateUserOnly"))
			{
				inviteSettings.setAllowAdminCreateUserOnly(FieldParsers.BooleanValue.getInstance().read(source));
			}
			else if (name.equals("UnusedAccountValidityDays"))
			{
				inviteSettings.setUnusedAccountValidityDays(FieldParsers.IntegerValue.getInstance().read(source));
			}
			else if (name.equals("InviteMessageTemplate"))
			{
				inviteSettings.setInviteMessageTemplate(StringParser.getInstance().read(source));
			}
			else
			{
				reader.skipValue();
			}
		}
		reader.endObject();
		return inviteSettings;
	}
}
