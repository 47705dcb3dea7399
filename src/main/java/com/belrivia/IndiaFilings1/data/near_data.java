/*
 * Models a Gson-mapped response that can carry three things: a list of compact profile rows with
 * "rowCount" and "status", a single nested education object under "data", and the flat fields of
 * one detailed profile. The profile covers contact, address, location, working hours and
 * membership years, plus three lists of education entries. RowsClass is the compact row shape, and
 * education is the shared shape of the "data" object and of every entry in the three lists. Both
 * multi-argument constructors copy their arguments into the detailed-profile fields one to one and
 * leave the list-response fields null. Scalar values are strings except e_id and img_status, which
 * are ints.
 */
package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class near_data {

	/**
	 * Filled from the "rows" key. It stays null when a payload carries no rows, so getRow can
	 * return null rather than an empty list.
	 */
	@SerializedName("rows")
    ArrayList<RowsClass> row;
	
	/**
	 * The "data" key holds a single education object, not a list as the three *_arr fields do. It
	 * is null when the key is absent.
	 */
	@SerializedName("data")
	   education education;
	
	  /**
	   * Kept as the raw string received. Nothing in this type interprets or checks it.
	   */
	  @SerializedName("status")
	    String status;
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns the stored list itself, so callers that add or remove entries change this object's
	 * rows.
	 */
	public ArrayList<RowsClass> getRow() {
		return row;
	}

	 
	public education getEducation() {
		return education;
	}

	public void setEducation(education education) {
		this.education = education;
	}

	/**
	 * rowCount is a string here, and nothing ties it to the size of row. A caller needing a number
	 * must parse it and handle null or non-numeric text.
	 */
	@SerializedName("rowCount")
    String rowCount;

public String getRowCount() {
	return rowCount;
}

public void setRowCount(String rowCount) {
	this.rowCount = rowCount;
}

public void setRow(ArrayList<RowsClass> row) {
	this.row = row;
}


/**
 * Compact profile entry from the "rows" list. It is static, so instances exist without a
 * near_data, and each field maps to a JSON key of the same spelling.
 */
public static class RowsClass{
	
	@SerializedName("e_id")
	String e_id;
	
	@SerializedName("gid")
	String gid;
	
	@SerializedName("profilename")
	String profilename;
	
	@SerializedName("state")
	String state;
	
	@SerializedName("expertise1")
	String expertise1;
	
	@SerializedName("expertise2")
	String expertise2;
	
	@SerializedName("image")
	String image;
	
	@SerializedName("gender")
	String gender;
	
	@SerializedName("salutation")
	String salutation;
	
	@SerializedName("category")
	String category;
	
	@SerializedName("city")
	String city;
	
	 /**
	  * The only int in RowsClass. When "img_status" is absent it stays 0, the same value as an
	  * explicit 0 from the payload.
	  */
	 @SerializedName("img_status")
	 int img_status;
	 
	public int getImg_status() {
		return img_status;
	}

	public void setImg_status(int img_status) {
		this.img_status = img_status;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getE_id() {
		return e_id;
	}

	public void setE_id(String e_id) {
		this.e_id = e_id;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	

	public String getProfilename() {
		return profilename;
	}

	public void setProfilename(String profilename) {
		this.profilename = profilename;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getExpertise1() {
		return expertise1;
	}

	public void setExpertise1(String expertise1) {
		this.expertise1 = expertise1;
	}

	public String getExpertise2() {
		return expertise2;
	}

	public void setExpertise2(String expertise2) {
		this.expertise2 = expertise2;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}
	
	
	
}

   /**
    * Gives Gson a no-argument constructor to call, so every field starts at its Java default
    * before the JSON values are applied.
    */
   public near_data() {
    }

	/**
	 * Copies each of its forty arguments into the field of the same name, e_id included. row,
	 * education, status and rowCount are not touched and stay null. Nearly all parameters are
	 * strings, so the compiler cannot catch two of them passed in swapped order; callers must
	 * follow the signature's order exactly.
	 */
	public near_data(int e_id, String respect, String fullname, String images_link, String mob_no, String description, String latitude, String longitude, String business_name, String area_of_expertise, String city, String state, String country, String postcode, String email, String ca_member, String gender, String add_line1, String add_line2, String fulltime, String inemployment, String parttime, String mtof_start, String mtof_end, String sat_start, String sat_end, String sun_work, String firm_emp_strength, String consultation, String m_qua_name, String main_qualification, String cs_member_since, String coa_member_since, String other_ms_since, String bl_member_since, String experiance_yr, ArrayList<education> educational_arr, ArrayList<education> exp_ind_arr, ArrayList<education> exp_area_arr, String firm_started_year) {
		this.e_id = e_id;
		this.respect = respect;
		this.fullname = fullname;
		this.images_link = images_link;
		this.mob_no = mob_no;
		this.description = description;
		this.latitude = latitude;
		this.longitude = longitude;
		this.business_name = business_name;
		this.area_of_expertise = area_of_expertise;
		this.city = city;
		this.state = state;
		this.country = country;
		this.postcode = postcode;
		this.email = email;
		this.ca_member = ca_member;
		this.gender = gender;
		this.add_line1 = add_line1;
		this.add_line2 = add_line2;
		this.fulltime = fulltime;
		this.inemployment = inemployment;
		this.parttime = parttime;
		this.mtof_start = mtof_start;
		this.mtof_end = mtof_end;
		this.sat_start = sat_start;
		this.sat_end = sat_end;
		this.sun_work = sun_work;
		this.firm_emp_strength = firm_emp_strength;
		this.consultation = consultation;
		this.m_qua_name = m_qua_name;
		this.firm_started_year = firm_started_year;
		this.main_qualification = main_qualification;
		this.cs_member_since = cs_member_since;
		this.coa_member_since = coa_member_since;
		this.other_ms_since = other_ms_since;
		this.bl_member_since = bl_member_since;
		this.experiance_yr = experiance_yr;
		// The three lists are stored by reference, so later changes to the caller's lists show
		// through this object and through the *_arr getters.
		this.educational_arr = educational_arr;
		this.exp_ind_arr = exp_ind_arr;
		this.exp_area_arr = exp_area_arr;
	}

	/**
	 * Same copying as the constructor above but without e_id, which stays 0 until setID is called.
	 * Here firm_started_year is again the last parameter, after the three lists.
	 */
	public near_data(String respect, String fullname, String images_link, String mob_no, String description, String latitude, String longitude, String business_name, String area_of_expertise, String city, String state, String country, String postcode, String email, String ca_member, String gender, String add_line1, String add_line2, String fulltime, String inemployment, String parttime, String mtof_start, String mtof_end, String sat_start, String sat_end, String sun_work, String firm_emp_strength, String consultation, String m_qua_name, String main_qualification, String cs_member_since, String coa_member_since, String other_ms_since, String bl_member_since, String experiance_yr,ArrayList<education> educational_arr,ArrayList<education> exp_ind_arr,ArrayList<education> exp_area_arr,String firm_started_year) {
		
		this.respect = respect;
		this.fullname = fullname;
		this.images_link = images_link;
		this.mob_no = mob_no;
		this.description = description;
		this.latitude = latitude;
		this.longitude = longitude;
		this.business_name = business_name;
		this.area_of_expertise = area_of_expertise;
		this.city = city;
		this.state = state;
		this.country = country;
		this.postcode = postcode;
		this.email = email;
		this.ca_member = ca_member;
		this.gender = gender;
		this.add_line1 = add_line1;
		this.add_line2 = add_line2;
		this.fulltime = fulltime;
		this.inemployment = inemployment;
		this.parttime = parttime;
		this.mtof_start = mtof_start;
		this.mtof_end = mtof_end;
		this.sat_start = sat_start;
		this.sat_end = sat_end;
		this.sun_work = sun_work;
		this.firm_emp_strength = firm_emp_strength;
		this.consultation = consultation;
		this.m_qua_name = m_qua_name;
		this.main_qualification = main_qualification;
		this.cs_member_since = cs_member_since;
		this.coa_member_since = coa_member_since;
		this.other_ms_since = other_ms_since;
		this.bl_member_since = bl_member_since;
		this.experiance_yr = experiance_yr;
		this.educational_arr=educational_arr;
		this.exp_ind_arr=exp_ind_arr;
		this.exp_area_arr=exp_area_arr;
		this.firm_started_year=firm_started_year;
	}

   
   /**
    * The only int among the detailed-profile fields. Its accessors are getID and setID rather than
    * names matching the field.
    */
   @SerializedName("e_id")
    int e_id;

   @SerializedName("respect")
    String respect;

   @SerializedName("fullname")
    String fullname;

   /**
    * Gson uses the key "images_path" while the field and its accessors say images_link, so
    * renaming the field or accessors leaves the JSON key unchanged.
    */
   @SerializedName("images_path")
   String images_link;

   @SerializedName("mob_no")
   String mob_no;
   @SerializedName("description")
   String description;
   /**
    * Coordinates are held as strings. Any distance or map use must parse them and cope with null
    * or malformed text.
    */
   @SerializedName("latitude")
   String latitude;
   @SerializedName("longitude")
   String longitude;
   @SerializedName("business_name")
   String business_name;
   @SerializedName("area_of_expertise")
   String area_of_expertise;
   @SerializedName("city")
   String city;
   @SerializedName("state")
   String state;
   @SerializedName("country")
   String country;
   @SerializedName("postcode")
   String postcode;
   @SerializedName("email")
   String email;
   /**
    * The key "ca_member_since" is mapped to ca_member. getca_member and setca_member reach it.
    */
   @SerializedName("ca_member_since")
   String ca_member;
   @SerializedName("gender")
   String gender;
   @SerializedName("add_line1")
   String add_line1;
   @SerializedName("add_line2")
   String add_line2;
   @SerializedName("fulltime")
   String fulltime;
   @SerializedName("inemployment")
   String inemployment;
   @SerializedName("parttime")
   String parttime;
   /**
    * The mtof, sat and sun_work values hold the text as received. Nothing here parses them or
    * checks a start against its end.
    */
   @SerializedName("mtof_start")
   String mtof_start;
   @SerializedName("mtof_end")
   String mtof_end;
   @SerializedName("sat_start")
   String sat_start;
   @SerializedName("sat_end")
   String sat_end;
   @SerializedName("sun_work")
   String sun_work;
   @SerializedName("firm_emp_strength")
   String firm_emp_strength;
   @SerializedName("consultation")
   String consultation;
   @SerializedName("m_qua_name")
   String m_qua_name;

   @SerializedName("firm_started_year")
   String firm_started_year;

   @SerializedName("main_qualification")
   String main_qualification;
   @SerializedName("cs_member_since")
   String cs_member_since;
   @SerializedName("coa_member_since")
   String coa_member_since;
   @SerializedName("other_ms_since")
   String other_ms_since;
   @SerializedName("bl_member_since")
   String bl_member_since;
   /**
    * The JSON key has the same spelling as the field, experiance_yr, so the payload must use
    * exactly that key for the value to arrive.
    */
   @SerializedName("experiance_yr")
   String experiance_yr;

   /**
    * The three lists share the education shape, so each entry has id, name, desc, class_css, gid
    * and pid whatever list it came from. Any of those a list does not send stays null.
    */
   @SerializedName("educational_arr")
   ArrayList<education> educational_arr;
   @SerializedName("exp_ind_arr")
   ArrayList<education> exp_ind_arr;
   @SerializedName("exp_area_arr")
   ArrayList<education> exp_area_arr;
   /**
    * A non-static inner class, so an instance created in code needs an enclosing near_data,
    * written as outer.new education().
    */
   public class education {

	   
	   @SerializedName("id")
	   String id;
	   
	   @SerializedName("name")
	   String name;
	   
	   @SerializedName("desc")
	   String desc;
	   
	   @SerializedName("class_css")
	   String class_css;
	
	   @SerializedName("gid")
	   String gid;
	   
	   @SerializedName("pid")
	   String pid;

	   

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getClass_css() {
		return class_css;
	}

	public void setClass_css(String class_css) {
		this.class_css = class_css;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * getid and setid, getname and setname, getdesc and setdesc, and getclass_css and setclass_css
	 * read and write the same fields as the capitalised pairs above. Either spelling sees one
	 * shared value.
	 */
	public String getid() {
		return id;
	}

	public void setid(String id) {
		this.id = id;
	}

	public String getname() {
		return name;
	}

	public void setname(String name) {
		this.name = name;
	}

	public String getdesc() {
		return desc;
	}

	public void setdesc(String desc) {
		this.desc = desc;
	}

	public String getclass_css() {
		return class_css;
	}

	public void setclass_css(String class_css) {
		this.class_css = class_css;
	}
	   
   }

   /**
    * Reads the int mapped from the "e_id" key. It is 0 when the key is absent or the object came
    * from the constructor without an id.
    */
   public int getID() {
       return this.e_id;
   }

   public void setID(int e_id) {
       this.e_id = e_id;
   }

   public String getrespect() {
       return this.respect;
   }

   public void setrespect(String respect) {
       this.respect = respect;
   }

   public String getfullname() {
       return this.fullname;
   }

   public void setfullname(String fullname) {
       this.fullname = fullname;
   }

   public String getimages_link() {
       return this.images_link;
   }

   public void setimages_link(String images_link) {
       this.images_link = images_link;
   }
   
   
   
   public String getmob_no() {
       return this.mob_no;
   }

   public void setmob_no(String mob_no) {
       this.mob_no = mob_no;
   }
   
   public String getdescription() {
       return this.description;
   }

   public void setdescription(String description) {
       this.description = description;
   }
   
   public String getlatitude() {
       return this.latitude;
   }

   public void setlatitude(String latitude) {
       this.latitude = latitude;
   }
   
   public String getlongitude() {
       return this.longitude;
   }

   public void setlongitude(String longitude) {
       this.longitude = longitude;
   }
   
   /**
    * getbusinees_name and setbusinees_name are the accessors for business_name, so a search for
    * the field's own name does not find them.
    */
   public String getbusinees_name() {
       return this.business_name;
   }

   public void setbusinees_name(String business_name) {
       this.business_name = business_name;
   }
   
   public String getarea_of_expertise() {
       return this.area_of_expertise;
   }

   public void setarea_of_expertise(String area_of_expertise) {
       this.area_of_expertise = area_of_expertise;
   }
   
   
   public String getcity() {
       return this.city;
   }

   public void setcity(String city) {
       this.city = city;
   }
   
   public String getstate() {
       return this.state;
   }

   public void setstate(String state) {
       this.state = state;
   }
   
   
   public String getcountry() {
       return this.country;
   }

   public void setcountry(String country) {
       this.country = country;
   }
   
   public String getpostcode() {
       return this.postcode;
   }

   public void setpostcode(String postcode) {
       this.postcode = postcode;
   }
   
   public String getemail() {
       return this.email;
   }

   public void setemail(String email) {
       this.email = email;
   }
   
  /**
   * Returns the value Gson read under the "ca_member_since" key, or the ca_member constructor
   * argument.
   */
  public String getca_member() {
	   
	   return this.ca_member;
   }
  
  public void setca_member(String ca_member) {
      this.ca_member = ca_member;
  }
  
  
  public String getgender() {
	   
	   return this.gender;
  }

  public void setgender(String gender) {
      this.gender = gender;
  }
  
  
  public String getconsultation() {
	   
	   return this.consultation;
 }

 public void setconsultation(String consultation) {
     this.consultation = consultation;
 }
 
 
 public String getfirm_emp_strength() {
	   
	   return this.firm_emp_strength;
 }

 public void setfirm_emp_strength(String firm_emp_strength) {
     this.firm_emp_strength = firm_emp_strength;
 }
 
 public String getsun_work() {
	   
	   return this.sun_work;
}

public void setsun_work(String sun_work) {
    this.sun_work = sun_work;
}

public String getsat_end() {
	   
	   return this.sat_end;
 }

 public void setsat_end(String sat_end) {
     this.sat_end = sat_end;
 }

 public String getsat_start() {
	   
	   return this.sat_start;
}

public void setsat_start(String sat_start) {
   this.sat_start = sat_start;
}

public String getmtof_end() {
	   
	   return this.mtof_end;
}

public void setmtof_end(String mtof_end) {
  this.mtof_end = mtof_end;
}

public String getmtof_start() {
	   
	   return this.mtof_start;
}

public void setmtof_start(String mtof_start) {
 this.mtof_start = mtof_start;
}

public String getparttime() {
	   
	   return this.parttime;
}

public void setparttime(String parttime) {
 this.parttime = parttime;
}

public String getinemployment() {
	   
	   return this.inemployment;
}

public void setinemployment(String inemployment) {
this.inemployment = inemployment;
}

public String getfulltime() {
	   
	   return this.fulltime;
}

public void setfulltime(String fulltime) {
this.fulltime = fulltime;
}


public String getadd_line2() {
	   
	   return this.add_line2;
}

public void setadd_line2(String add_line2) {
 this.add_line2 = add_line2;
}

public String getadd_line1() {
	   
	   return this.add_line1;
}

public void setadd_line1(String add_line1) {
 this.add_line1 = add_line1;
}

public String getm_qua_name() {
	   
	   return this.m_qua_name;
}

public void setm_qua_name(String m_qua_name) {
 this.m_qua_name = m_qua_name;
}

public String getmain_qualification() {
	   
	   return this.main_qualification;
}

public void setmain_qualification(String main_qualification) {
this.main_qualification = main_qualification;
}

public String getcs_member_since() {
	   
	   return this.cs_member_since;
}

public void setcs_member_since(String cs_member_since) {
this.cs_member_since = cs_member_since;
}

public String getcoa_member_since() {
	   
	   return this.coa_member_since;
}

public void setcoa_member_since(String coa_member_since) {
this.coa_member_since = coa_member_since;
}

public String getother_ms_since() {
	   
	   return this.other_ms_since;
}

public void setother_ms_since(String other_ms_since) {
this.other_ms_since = other_ms_since;
}




public String getbl_member_since() {
	   return this.bl_member_since;
}

public void setbl_member_since(String bl_member_since) {
this.bl_member_since = bl_member_since;
}

public String getexperiance_yr() {
	   return this.experiance_yr;
}

public void setexperiance_yr(String experiance_yr) {
this.experiance_yr = experiance_yr;
}

/**
 * Returns the list itself, not a copy. It is null when the payload lacks "educational_arr" and no
 * constructor or setter supplied one.
 */
public ArrayList<education> geteducational_arr() {
	   return this.educational_arr;
}

public void seteducational_arr(ArrayList<education> educational_arr) {
this.educational_arr = educational_arr;
}

public ArrayList<education> getexp_ind_arr() {
	   return this.exp_ind_arr;
}

public void setexp_ind_arr(ArrayList<education> exp_ind_arr) {
this.exp_ind_arr = exp_ind_arr;
}

public ArrayList<education> getexp_area_arr() {
	   return this.exp_area_arr;
}

public void setexp_area_arr(ArrayList<education> exp_area_arr) {
this.exp_area_arr = exp_area_arr;
}

/**
 * Returns the year as the string received under "firm_started_year". Comparing or subtracting
 * years needs parsing first.
 */
public String getfirm_started_year() {
	   return this.firm_started_year;
}

public void setfirm_started_year(String firm_started_year) {
this.firm_started_year = firm_started_year;
}


}
