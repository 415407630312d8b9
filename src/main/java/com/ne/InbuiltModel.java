/*
 * Fixed sample data for built-in model profiles, held as public static arrays of text and
 * coordinates. Each array has six entries, so one index selects the matching field from every
 * array. The strings are free text in mixed formats, and nothing here parses or checks them.
 */
package com.ne;

public final class InbuiltModel {
	 /**
	  * Every array below must keep six entries in the same order, or a shared index will pair
	  * fields from different profiles.
	  */
	 public static final String[] mNickName = { "Nora", "Lena", "Mira","Tara","Vera","Rina" };
	 public static final String[] mCity = { "Mumbai", "Mumbai", "Mumbai","Thane","Mumbai","Mumbai" };
	 public static final String[] mGender = { "Female", "Female", "Female","Female","Female","Female"};
	 public static final String[] mBirthdate = { "08/20/1991", "09/02/1987", "09/28/1996","9/22/1997","10/29/1987","04/23/1988"};
	 public static final String[] mPR = {"Engineer, Intrested in Modeling.", "I love modelling", "I love modelling","Student, Interested in Modeling, Acting.","I am Model and I love hardwork.","Fun Loving & Social Oriented Person."};
	 public static final String[] mHeight = {"5,8'", "5'5", "5'2","5'3","5'4","5'7"};
	 public static final String[] mBloodType = {"AB-ve", "B+ve", "B-ve","A+ve","B+ve","B+ve"};
	 public static final String[] mBodyType = {"Slim", "Slim", "Slim","slim","Slim","slim"};
	 public static final String[] mEmail = { "contact.nora@mail.example", "contact.lena@mail.example", "contact.mira@mail.example","contact.tara@mail.example","contact.vera@mail.example","contact.rina@mail.example" };
	 public static final String[] mHobby = {"Sketing", "Dancing,Swimming", "Modelling","Modelling","Dancing, Reading","Travelling, Foody"};
	 public static final String[] mOccupation = {"Engineer", "Model,Actress", "Student","Modelling & Acting","Fashion Stylist","Modelling and Acting"};
	 /**
	  * The coordinate arrays work in pairs by index. Each adX value is 30 less than its timeX
	  * value, and each adY value is 100 less than its timeY value: for example, 160 and 405 pair
	  * with 130 and 305.
	  */
	 public static final int[] timeX = {160, 65, 230,60,55,240 };
	 public static final int[] timeY = {405, 205, 370,240,440,345 };
	 public static final int[] adX = {130, 35, 200,30,25,210};
	 public static final int[] adY = {305, 105, 270,140,340,245};
	}
