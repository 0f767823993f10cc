/*
 * Turns a JSON object from a JsonSource into a SegmentDefinition, matching each key
 * case-sensitively against ten known names. Scalar fields go through shared string and integer
 * parsers, and nested structures go through their own readers on the same source. Keys it does not
 * recognise are skipped so that extra fields do not stop parsing.
 */
package unnamed;

public class SegmentDefinitionReader implements Deserializer<SegmentDefinition, JsonSource>
{
	public static SegmentDefinitionReader instance;

	/**
	 * Creates the single shared instance on first use and returns it on every later call.
	 */
	public static SegmentDefinitionReader getInstance()
	{
		if (instance == null)
		{
			instance = new SegmentDefinitionReader();
		}
		return instance;
	}

	@Override
	public SegmentDefinition read(JsonSource source) throws Exception
	{
		JsonTokenReader reader = source.getReader();
		// A non-container value is skipped and null is returned rather than an empty definition.
		if (!reader.isContainer())
		{
			reader.skipValue();
			return null;
		}
		SegmentDefinition segmentDefinition = new SegmentDefinition();
		reader.beginObject();
		while (reader.hasNext())
		{
			String name = reader.nextName();
			if (name.equals("ApplicationId"))
			{
				segmentDefinition.setApplicationId(FieldParsers.StringValue.getInstance().read(source));
			}
			else if (name.equals("CreationDate"))
			{
				// Dates are kept as the raw JSON string, and no date parsing happens here.
				segmentDefinition.setCreationDate(FieldParsers.StringValue.getInstance().read(source));
			}
			else if (name.equals("Dimensions"))
			{
				// Dimensions, ImportDefinition and SegmentGroups are read by dedicated readers
				// from the same source, continuing right after their key.
				segmentDefinition.setDimensions(DimensionsParser.getInstance().read(source));
			}
			else if (name.equals("Id"))
			{
				segmentDefinition.setId(FieldParsers.StringValue.getInstance().read(source));
			}
			else if (name.equals("ImportDefinition"))
			{
				segmentDefinition.setImportDefinition(InputJsonUnmarshaller.getInstance().read(source));
			}
			else if (name.equals("LastModifiedDate"))
			{
				segmentDefinition.setLastModifiedDate(FieldParsers.StringValue.getInstance().read(source));
			}
			else if (name.equals("Name"))
			{
				segmentDefinition.setName(FieldParsers.StringValue.getInstance().read(source));
			}
			else if (name.equals("SegmentGroups"))
			{
				segmentDefinition.setSegmentGroups(SegmentGroupsParser.getInstance().read(source));
			}
			else if (name.equals("SegmentType"))
			{
				segmentDefinition.setSegmentType(FieldParsers.StringValue.getInstance().read(source));
			}
			else if (name.equals("Version"))
			{
				// Version is the only integer field, and all other scalars are read as strings.
				segmentDefinition.setVersion(FieldParsers.IntegerValue.getInstance().read(source));
			}
			else
			{
				// Skipping the whole value keeps the reader positioned at the next key, even when
				// the value is a nested object or array.
				reader.skipValue();
			}
		}
		// This closes the object opened by beginObject once hasNext reports no more keys.
		reader.endObject();
		return segmentDefinition;
	}
}
