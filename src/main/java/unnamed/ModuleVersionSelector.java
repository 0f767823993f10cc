/*
 * Reads two versions for moduleId into the result and sets c to 0 when both are zero, to 1 when b
 * is at least a, and otherwise to -1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Selects module slot based on module versions.
 */
public final class ModuleVersionSelector implements DynamiteModule.b {

	@Override
	public final DynamiteModule.b.a a(Context context, String moduleId, DynamiteModule.b.b_2 versions) throws DynamiteModule.a 
	{
		DynamiteModule.b.a result = new DynamiteModule.b.a();
		result.a = versions.b(context, moduleId);
		result.b = versions.a(context, moduleId, true);

		if (result.a == 0 && result.b == 0) {
			result.c = 0;
			return result;
		}

		// Examples: a=3, b=3 gives 1; a=0, b=4 gives 1; a=5, b=2 gives -1.
		if (result.b >= result.a) {
			result.c = 1;
		} else 
		{
			result.c = -1;
		}
		return result;
	}
}
