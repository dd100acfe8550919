/*
 * Marker property type; its constants are matched by reference in DynamicAnimation.
 */
package app.animation;

import app.drawable.PropertyType;
import app.util2.CommonHelpers;

public final class ViewProperty extends CommonHelpers implements PropertyType {
}
