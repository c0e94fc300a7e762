console.log("index.js");
