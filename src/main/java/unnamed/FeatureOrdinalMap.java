/*
 * Maps each RenderMode.Kind ordinal to a switch case number from 1 to 7, filled once in the static
 * initializer. Any ordinal not listed keeps 0.
 */
package unnamed;

public final class FeatureOrdinalMap
{
  // Switch lookup table indexed by RenderMode.Kind ordinal.
  public static final int[] ordinalMap = new int[RenderMode.Kind.allValues().length];
  
  static
  {
    try
    {
      // For example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6. The literal indexes
      // need allValues() to return at least seven entries, because an
      // ArrayIndexOutOfBoundsException is not caught.
      ordinalMap[3] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {}
    
    try
    {
      ordinalMap[4] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {}
    
    try
    {
      ordinalMap[2] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {}
    
    try
    {
      ordinalMap[5] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError4) {}
    
    try
    {
      ordinalMap[6] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError5) {}
    
    try
    {
      ordinalMap[0] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError6) {}
    
    try
    {
      ordinalMap[1] = 7;
    }
    catch (NoSuchFieldError localNoSuchFieldError7) {}
    
  }
}
