/*
 * Builds a lookup table that maps each DataType constant's ordinal to a fixed integer code from 1
 * to 12, filled once when the class is initialized.
 */
package fr.pcsoft.wdjava.ws.element;

class DataTypeMap {

   /**
    * The array is sized from DataType.values(), so every ordinal is a valid index, and any
    * constant not assigned below keeps the code 0.
    */
   final static int typeIndex[] = new int[DataType.values().length];
   
   static {
	   // Each assignment has its own guard, so a NoSuchFieldError for one constant that is missing
	   // at run time leaves only that slot at 0 while the rest are still filled.
	   try{
        typeIndex[DataType.INTEGER.ordinal()] = 1;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.DOUBLE.ordinal()] = 2;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.DECIMAL.ordinal()] = 3;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.DATE_TIME.ordinal()] = 4;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.DATE.ordinal()] = 5;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.TIME.ordinal()] = 6;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.LONG.ordinal()] = 7;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.BOOLEAN.ordinal()] = 8;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.BASE64.ordinal()] = 9;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.BYTE.ordinal()] = 10;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.DURATION.ordinal()] = 11;
      } catch(NoSuchFieldError ex) { }
      try{
        typeIndex[DataType.STRING.ordinal()] = 12;
      } catch(NoSuchFieldError ex) { }
   }
}
