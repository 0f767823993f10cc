/*
 * Handles String values for a ci3 base. m and n both hand the value, cast to String, straight to
 * g.L1, so the typed path adds no type id. h returns true only for a zero-length string.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Serializes {@link String} values as JSON strings.
 */
@m53
public final class StringSerializer extends ci3<Object>
{
	public static final long serialVersionUID = 1L;

	public StringSerializer() {
        super(String.class, false);
    }

	@Override
	public t43 a(l53 provider, Type typeHint) {
		return u("string", true);
	}

	@Override
	public void e(ic3 visitor, q43 typeHint) throws s43
	{
		I(visitor, typeHint);
	}

	@Override
    public boolean h(l53 provider, Object value) {
        // A null value throws NullPointerException, and a non-String throws ClassCastException.
        return ((String) value).length() == 0;
    }

    @Override
    public void m(Object value, r03 g, l53 provider)
        throws IOException
    {
        g.L1((String) value);
    }

    @Override
    public final void n(Object value, r03 g, l53 provider,
            cd3 typeSer)
        throws IOException
    {
        // Ok: no type id to add in plain JSON
        g.L1((String) value);
    }
}
