/*
 * Immutable value describing one database: a name, the path of its packaged asset and the path of
 * its file on disk. equals and hashCode both use all three fields, so descriptors with equal
 * strings are interchangeable as map keys or list entries.
 */
package app.resource;

import app.color.ColorResolver;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppHelper;

public final class ResPath
{
	public final String assetPath;
	public final String filePath;
	public final String name;
	
	public ResPath(String name, String assetPath, String filePath)
	{
		// Only filePath is checked here, but hashCode also calls hashCode on name and assetPath,
		// so those must be non-null too.
		Intrinsics.checkNotNullParameter(filePath, "filePath");
		this.name = name;
		this.assetPath = assetPath;
		this.filePath = filePath;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if(this == other)
		{
			return true;
		}
		else if(!(other instanceof ResPath))
		{
			return false;
		}
		else
		{
			ResPath path = (ResPath)other;
			String mine = this.name;
			String theirs = path.name;
			if(!Intrinsics.areEqual(mine, theirs))
			{
				return false;
			}
			else
			{
				mine = this.assetPath;
				theirs = path.assetPath;
				if(!Intrinsics.areEqual(mine, theirs))
				{
					return false;
				}
				else
				{
					mine = this.filePath;
					theirs = path.filePath;
					if(!Intrinsics.areEqual(mine, theirs))
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
	}
	
	@Override
	public final int hashCode()
	{
		// Standard 31-multiplier combination over name, assetPath and filePath in that order,
		// matching the fields equals compares.
		return (this.name.hashCode() * 31 + this.assetPath.hashCode()) * 31 + this.filePath.hashCode();
	}
	
	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder("ResPath(name=");
		builder.append(this.name).append(", assetPath=").append(this.assetPath).append(", filePath=");
		return ColorResolver.appendAndBuild(this.filePath, ")", builder);
	}
	
	// The file path defaults to the asset path inside the app's "Document" directory.
	public ResPath(String name, String assetPath)
	{
		// Calls AppHelper.getAppContext(), so instances built this way need the application
		// context already set.
		this(name, assetPath, ColorResolver
				 .concat(ColorResolver.concat(AppHelper.getAppContext().getDir("Document", 0).getPath(), "/"), assetPath));
	}
	
}
