/*
 * Layout modifier node whose measurement is handed to a replaceable measureBlock function. That
 * function is called with the measure scope, the measurable and the constraints boxed in a
 * ConstraintsValue. The four intrinsic size queries do not call measureBlock directly; they go to
 * LayoutIntrinsics with this node passed along.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNodeBase implements LayoutNodeModifier {
   /**
    * measure calls this function without a null check, so it must be assigned before the first
    * measurement. Because it is public and mutable, it can be swapped on an existing node.
    */
   public ThreeArgFunction measureBlock;

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableElement measurable, int size) {
      return LayoutIntrinsics.minIntrinsicWidth(this, scope, measurable, size);
   }

   @Override
   public final MeasuredResult measure(MeasuringScope measureScope, MeasurableElement measurable, long constraints) {
      // The packed long constraints are wrapped in ConstraintsValue so they can be passed as an
      // object argument, and the untyped result is cast to MeasuredResult.
      return (MeasuredResult)this.measureBlock.invoke(measureScope, measurable, new ConstraintsValue(constraints));
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableElement measurable, int size) {
      return LayoutIntrinsics.minIntrinsicHeight(this, scope, measurable, size);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableElement measurable, int size) {
      return LayoutIntrinsics.maxIntrinsicWidth(this, scope, measurable, size);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableElement measurable, int size) {
      return LayoutIntrinsics.maxIntrinsicHeight(this, scope, measurable, size);
   }

   @Override
   public final String toString() {
      return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
   }
}
