/*
 * Abstract and holding only static arrays, so it is never instantiated. Each array is in ascending
 * order, and an id's position in its array is the index used to read that attribute from the
 * matching styled-attribute result.
 */
package app.resources;

// Styleable attribute id arrays.
public abstract class AttrIds {
    public static final int[] primaryAttrs = {16843173, 16843551, 16844359, 2130903089, 2130903681};
    public static final int[] secondaryAttrs = {2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581};
    public static final int[] tertiaryAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903573, 2130903582, 2130903583,
            2130903584, 2130904304};
    public static final int[] quaternaryAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] compactAttrs = {16843173, 16844052};
}
